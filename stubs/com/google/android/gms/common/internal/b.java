// Stand-in for Play services basement's R8-renamed BaseGmsClient (com.google.android.gms.common.internal.b), which
// no served artifact holds under that name: its connection callbacks (a).
package com.google.android.gms.common.internal;

import android.os.Bundle;

public abstract class b {
    /** BaseConnectionCallbacks */
    public interface a {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }
}
