/*
 * Runnable that holds a target and four values fixed at construction and, when run, passes them in
 * the same order to the target's g method. The fields are final, so every run uses the same
 * arguments.
 */
package unnamed;

import com.google.android.gms.internal.ads.ac;

public final class AdEventRunnable implements Runnable {
    public final ac target;
    public final Object payload;
    public final com.google.android.gms.internal.ads.d8 adRequest;
    public final String tag;
    public final long timestamp;

    public AdEventRunnable(ac acVar, Object obj, com.google.android.gms.internal.ads.d8 d8Var, String str, long j) {
        this.target = acVar;
        this.payload = obj;
        this.adRequest = d8Var;
        this.tag = str;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        target.g(payload, adRequest, tag, timestamp);
    }
}
