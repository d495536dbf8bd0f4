/*
 * Receives broadcasts and, for each one, calls y7.u() and then zzb.zzaj with the receiving
 * context. The intent's contents are not read, and both constructors keep no state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzj;

public final class BroadcastHandlerReceiver extends BroadcastReceiver {
    public BroadcastHandlerReceiver(zzj useReceiver) {
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        com.google.android.gms.internal.ads.y7.u();
        zzb.zzaj(ctx);
    }

    public BroadcastHandlerReceiver(zzj useReceiver, ReceiverToken token) {
        this(useReceiver);
    }
}
