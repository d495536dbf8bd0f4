package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Passes the result code and returned Intent straight through. Neither method inspects or alters
 * the Intent.
 */
public final class IntentResultContract extends ResultContract<Intent, ActivityResult> {
    @Override
    public ActivityResult createResult(int i, Intent intent) {
        // Wraps the raw result code and data as they arrive. A null Intent is kept as null.
        return new ActivityResult(i, intent);
    }

    @Override
    public Intent parseResult(Context context, Intent intent) {
        return intent;
    }
}
