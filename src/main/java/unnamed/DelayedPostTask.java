/*
 * A Task whose execute does not process anything itself. It schedules target.process with the
 * stored EventPresenter and TaskCallback through postDelayed on the shared zzeen object, after
 * TimeoutConstants.shortTimeoutMs, so execute returns before processing runs.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzj;

public final class DelayedPostTask implements Task
{
    public final EventPresenter args;
    public final TaskCallback callback;
    public final SignalsHelper target;
    
    public DelayedPostTask(final SignalsHelper target, final EventPresenter args, final TaskCallback callback) {
        this.target = target;
        this.args = args;
        this.callback = callback;
    }
    
    @Override
    public final void execute() {
        final SignalsHelper target = this.target;
        final EventPresenter args = this.args;
        final TaskCallback callback = this.callback;
        zzj.zzeen.postDelayed(() -> target.process(args, callback), TimeoutConstants.shortTimeoutMs);
    }
}
