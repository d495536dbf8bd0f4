package unnamed;

import android.content.Context;

import io.branch.referral.Branch;

/**
 * Sets up Branch deep links when the sign-in screen is shown; a failure is reported, not thrown.
 */
public final class BranchInitializer {
    public static final BranchInitializer INSTANCE = new BranchInitializer();

    private BranchInitializer() {
    }

    public void initialize(Context context, ApiErrorHandler errorHandler) {
        try {
            // The application context keeps the sign-in screen out of Branch's hands.
            Branch.getAutoInstance(context.getApplicationContext());
        } catch (RuntimeException e) {
            // A null message is reported as the text "null"; nothing is rethrown.
            errorHandler.reportUnexpectedError("BranchInitializer", 0, null, String.valueOf(e.getMessage()), null);
        }
    }
}
