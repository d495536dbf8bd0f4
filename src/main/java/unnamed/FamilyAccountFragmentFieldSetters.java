/*
 * Static helpers that write collaborators straight into a FamilyAccountFragment's fields, one
 * method per field. Each method assigns its argument as passed, with no null check or validation,
 * so the fragment must already exist and later reads see exactly the stored reference. The methods
 * are independent and may be called in any order.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

import java.text.DecimalFormat;

public final class FamilyAccountFragmentFieldSetters {
   public static void setAnalytics(FamilyAccountFragment fragment, Analytics analytics) {
      fragment.analytics = analytics;
   }

   /**
    * balanceFormat and decimalFormat are separate fields. DecimalFormat is mutable, so passing one
    * instance to both setters makes them share formatting state.
    */
   public static void setBalanceFormat(FamilyAccountFragment fragment, DecimalFormat balanceFormat) {
      fragment.balanceFormat = balanceFormat;
   }

   public static void setDecimalFormat(FamilyAccountFragment fragment, DecimalFormat decimalFormat) {
      fragment.decimalFormat = decimalFormat;
   }

   public static void setEventBus(FamilyAccountFragment fragment, org.greenrobot.eventbus.EventBus eventBus) {
      fragment.eventBus = eventBus;
   }

   public static void setEventObserver(FamilyAccountFragment fragment, EventObserver eventObserver) {
      fragment.eventObserver = eventObserver;
   }

   public static void setNav(FamilyAccountFragment fragment, AppNavigator nav) {
      fragment.nav = nav;
   }

   public static void setPresenter(FamilyAccountFragment fragment, FamilyAccountContract presenter) {
      fragment.presenter = presenter;
   }

   /**
    * Stores the Session reference itself, so the fragment sees later changes made to that same
    * object.
    */
   public static void setSession(FamilyAccountFragment fragment, Session session) {
      fragment.session = session;
   }

   public static void setSharedPreferences(FamilyAccountFragment fragment, AppSettings sharedPreferences) {
      fragment.sharedPreferences = sharedPreferences;
   }
}
