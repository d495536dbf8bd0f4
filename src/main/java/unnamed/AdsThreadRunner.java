/*
 * Runnable that hands its task and the current thread to a static helper, then calls the task's
 * method.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zza;

public final class AdsThreadRunner implements Runnable {
    public final zza task;

    public AdsThreadRunner(zza task) {
        this.task = task;
    }

    @Override
    public final void run() {
        zza.a(this.task, Thread.currentThread());
        this.task.zzwe();
    }
}
