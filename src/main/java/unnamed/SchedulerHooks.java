/*
 * Hooks for a scheduler: timing, thread attachment, runnable wrapping and delayed scheduling.
 */
package unnamed;

public interface SchedulerHooks {
    void begin();

    void end();

    void attachThread(Thread thread);

    void release();

    void reset();

    long nanoTime();

    Runnable wrap(Runnable runnable);

    void schedule(Object owner, long delay);
}
