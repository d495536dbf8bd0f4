/*
 * Forwards timing results to the wrapped zzf as elapsed milliseconds: with a start of 1000 and a
 * current time of 1250, 250 is passed on.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzf;

public final class TimingReporter implements TimingCallback {
    public final zzf reporter;

    public TimingReporter(zzf reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void reportLatency(int i, long j) {
        zzf.b(this.reporter).j(i, System.currentTimeMillis() - j);
    }

    @Override
    public final void reportFailure(int i, long j, String str) {
        zzf.b(this.reporter).g(i, System.currentTimeMillis() - j, str);
    }
}
