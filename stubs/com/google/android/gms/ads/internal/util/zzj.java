// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.ads.internal.util.zzj: the ads code's utilities, among them the handler of the main thread (plain: the members its callers use).
package com.google.android.gms.ads.internal.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class zzj {
    public static final Handler zzeen = new Handler(Looper.getMainLooper());

    /**
     * Starts the activity the intent names.
     */
    public static void zza(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Lets the media scanner see the download and shows its notification until it completes.
     */
    public static void zza(DownloadManager.Request request) {
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    }

    /**
     * A new unique id.
     */
    public static String zzyy() {
        return java.util.UUID.randomUUID().toString();
    }
}
