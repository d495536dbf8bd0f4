/*
 * Dialog click listener that ignores which button was pressed. It builds an intent from the owning
 * IntentPrompt, calls zzr.zzkr, then passes the owner's context and that intent to zzj.zza.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzr;

public final class IntentLaunchListener implements DialogInterface.OnClickListener {
    public final IntentPrompt owner;

    public IntentLaunchListener(IntentPrompt owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        final Intent intent = this.owner.createIntent();
        zzr.zzkr();
        zzj.zza(IntentPrompt.getContext(this.owner), intent);
    }
}
