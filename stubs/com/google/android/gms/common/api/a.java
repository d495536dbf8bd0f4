// Stand-in for Play services base's R8-renamed Api (com.google.android.gms.common.api.a), which no served artifact
// holds under that name: its client (f) and the options a client is built with (b).
package com.google.android.gms.common.api;

public final class a {
    /** Api.Client: whether it needs Play services, and the lowest Play services version it works with. */
    public interface f extends b {
        boolean requiresGooglePlayServices();

        int getMinApkVersion();
    }

    /** Api.AnyClient */
    public interface b {
    }
}
