/*
 * Static setters that write dependencies into CreditsFragment fields. There are two DecimalFormat
 * setters that must not be swapped: injectDecimalFormat fills decimalFormat,
 * injectSecondDecimalFormat fills currencyFormat, and injectHelper fills helper.
 */
package unnamed;

import java.text.DecimalFormat;

public final class QyMembersInjector {
   public static void injectDecimalFormat(CreditsFragment instance, DecimalFormat presentersFormat) {
      instance.decimalFormat = presentersFormat;
   }

   public static void injectSecondDecimalFormat(CreditsFragment instance, DecimalFormat currencyFormat) {
      instance.currencyFormat = currencyFormat;
   }

   public static void injectAnalytics(CreditsFragment instance, Analytics analytics) {
      instance.analytics = analytics;
   }

   public static void injectEventObserver(CreditsFragment instance, EventObserver2 observer) {
      instance.eventObserver = observer;
   }

   public static void injectNavigation(CreditsFragment instance, AppNavigator navigation) {
      instance.navigation = navigation;
   }

   public static void injectHelper(CreditsFragment instance, CreditsHelper helper) {
      instance.helper = helper;
   }
}
