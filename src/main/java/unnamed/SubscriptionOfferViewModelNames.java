/*
 * Supplies one view model's fully qualified class name as a constant string.
 */
package unnamed;

public final class SubscriptionOfferViewModelNames {
    public static String getViewModelClassName() {
        return "com.calmelio.android.ui.family.offer.JuniorSubscriptionOfferViewModel";
    }
}
