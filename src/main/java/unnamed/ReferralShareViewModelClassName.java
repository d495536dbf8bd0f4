/*
 * Returns the fully qualified referral share view model class name as a constant string.
 */
package unnamed;

public final class ReferralShareViewModelClassName {
    public static final String getClassName() {
        return "com.calmelio.android.ui.referral.ReferralShareViewModel";
    }
}
