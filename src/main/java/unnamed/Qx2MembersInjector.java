/*
 * Static setters that write dependencies straight into TransactionDetailsFragment fields. The
 * field names differ from the method names: the DecimalFormat goes to positiveDecimalFormat, the
 * event observer to helper, the navigator to nav and the RepositoryHelper to presenter.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

import java.text.DecimalFormat;

public final class Qx2MembersInjector {
   public static void injectAnalytics(TransactionDetailsFragment instance, Analytics analytics) {
      instance.analytics = analytics;
   }

   public static void injectDecimalFormat(TransactionDetailsFragment instance, DecimalFormat decimalFormat) {
      instance.positiveDecimalFormat = decimalFormat;
   }

   public static void injectEventObserver(TransactionDetailsFragment instance, EventObserver2 eventObserver) {
      instance.helper = eventObserver;
   }

   public static void injectNavigation(TransactionDetailsFragment instance, AppNavigator navigation) {
      instance.nav = navigation;
   }

   public static void injectSession(TransactionDetailsFragment instance, Session session) {
      instance.session = session;
   }

   public static void injectRepository(TransactionDetailsFragment instance, RepositoryHelper repositoryHelper) {
      instance.presenter = repositoryHelper;
   }
}
