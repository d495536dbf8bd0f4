/*
 * Activity result contract that launches the caller's Intent exactly as given and hands back the
 * result code and returned data together in one ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class IntentResultContract extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public ActivityResult parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }

    @Override
    public Intent createIntent(Context context, Intent intent) {
        return intent;
    }
}
