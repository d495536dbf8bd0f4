/*
 * Runnable that hands a stored zzht result to the target of a ResultRelay when run.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzht;

public final class ResultRelayTask implements Runnable {
    public final ResultRelay owner;
    public final zzht result;

    public ResultRelayTask(ResultRelay owner, zzht result) {
        this.owner = owner;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target is looked up through targetOf at run time, not when the task is created.
        ResultRelay.targetOf(this.owner).deliver(this.result);
    }
}
