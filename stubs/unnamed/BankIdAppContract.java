package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in for the BankID app. The real app is opened with the order's autostart token, the user
 * signs and the app returns. This stand-in signs at once and returns success without opening
 * anything; the sign-in then completes through BankIdAuthenticator.collect(), which the backend
 * stand-in answers for the person its signer setting names.
 */
public final class BankIdAppContract extends ActivityResultContract<String, Boolean> {
    @Override
    public Intent createIntent(Context context, String autoStartToken) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("bankid:///?autostarttoken=" + autoStartToken + "&redirect=null"));
    }

    /**
     * A non-null result here makes the launcher skip createIntent and deliver it at once.
     */
    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String autoStartToken) {
        return new SynchronousResult<>(true);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
