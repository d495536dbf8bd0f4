package unnamed;

/**
 * The posted run of a DelayedPoster: it clears the scheduled mark and runs the poster if it was still scheduled.
 */
public final class PosterTask implements Runnable {
    public final DelayedPoster poster;
    public final AppRuntime runtime;

    public PosterTask(DelayedPoster poster, AppRuntime runtime) {
        this.poster = poster;
        this.runtime = runtime;
    }

    @Override
    public final void run() {
        // The flag is read before the reset clears it, so an unscheduled run only clears the mark
        // and never runs the poster.
        boolean scheduled = poster.isScheduled();
        DelayedPoster.resetTime(poster, 0L);
        if (scheduled) {
            poster.run();
        }
    }
}
