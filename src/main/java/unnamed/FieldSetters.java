/*
 * Static helpers, each of which writes one dependency into one field of
 * SavingsManualTransferFragment. Method and parameter names often differ from the field they fill;
 * for example, setAnalytics fills amountFormatter and setPriceFormat fills
 * zeroFractionSignedFormat.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

import java.text.DecimalFormat;

public final class FieldSetters {
   public static void setAnalytics(SavingsManualTransferFragment instance, Analytics analytics) {
      instance.amountFormatter = analytics;
   }

   public static void setNavigation(SavingsManualTransferFragment instance, ErrorHandler navigation) {
      instance.errorHandler = navigation;
   }

   public static void setPreferences(SavingsManualTransferFragment instance, EventObserver preferences) {
      instance.eventObserver = preferences;
   }

   /**
    * The CardNavigator argument lands in the navigation field, while setNavigation fills
    * errorHandler instead.
    */
   public static void setBillingClient(SavingsManualTransferFragment instance, CardNavigator billingClient) {
      instance.navigation = billingClient;
   }

   public static void setRepository(SavingsManualTransferFragment instance, ManualTransferPresenter repository) {
      instance.presenter = repository;
   }

   public static void setSession(SavingsManualTransferFragment instance, Session session) {
      instance.session = session;
   }

   public static void setPriceFormat(SavingsManualTransferFragment instance, DecimalFormat priceFormat) {
      instance.zeroFractionSignedFormat = priceFormat;
   }
}
