/*
 * Base for work that runs after a delay on one main-looper Handler shared by all instances.
 * schedule cancels any pending post, records the start time and posts poster; cancel clears the
 * time and removes the post. lastScheduledTime is the pending flag, where non-zero means
 * scheduled.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedPoster {

    public static volatile Handler handler;
    public final Runnable poster;
    public final AppRuntime runtime;
    public volatile long lastScheduledTime;

    public DelayedPoster(AppRuntime appRuntime) {
        com.google.android.gms.common.internal.i.k(appRuntime);
        this.runtime = appRuntime;
        this.poster = new PosterTask(this, appRuntime);
    }

    /**
     * Clears lastScheduledTime so that isScheduled reports false, and returns 0.
     */
    public static long resetTime(DelayedPoster delayedPoster, long time) {
        delayedPoster.lastScheduledTime = 0L;
        return 0L;
    }

    public abstract void run();

    public final boolean isScheduled() {
        return this.lastScheduledTime != 0L;
    }

    public final void cancel() {
        this.lastScheduledTime = 0L;
        this.getHandler().removeCallbacks(this.poster);
    }

    public final void schedule(long delayMillis) {
        this.cancel();
        // A negative delay leaves the poster cancelled and not scheduled.
        if(delayMillis >= 0L) {
            this.lastScheduledTime = this.runtime.getClock().currentTimeMillis();
            if(!this.getHandler().postDelayed(this.poster, delayMillis)) {
                this.runtime.getLogger().error().log("Failed to schedule delayed post. time", delayMillis);
            }
        }
    }

    public final Handler getHandler() {
        Handler current;
        // The volatile static is read first without locking. The class lock then makes sure that
        // only one MainLooperHandler is ever created.
        if(DelayedPoster.handler != null) {
            return DelayedPoster.handler;
        }
        synchronized(DelayedPoster.class) {
            if(DelayedPoster.handler == null) {
                DelayedPoster.handler = new MainLooperHandler(this.runtime.getContext().getMainLooper());
            }
            current = DelayedPoster.handler;
        }
        return current;
    }
}
