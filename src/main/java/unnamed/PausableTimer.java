/*
 * Runs one delayed task on a scheduled executor and holds it while the app is in the background.
 * Going to the background cancels the pending run and records the time left; coming back
 * reschedules the task for that remainder. The constructor registers the timer as an app-state
 * listener through zzr.zzku().d, and schedule, pause and resume are synchronized on the instance.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzr;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableTimer implements AppStateListener {
  

  public final ScheduledExecutorService executor;
  public final Clock2 clock;
  public ScheduledFuture<?> future;
  /**
   * -1 marks "not set" for both deadline and remaining.
   */
  public long           deadline  = -1;
  public long           remaining = -1;
  public Runnable       task      = null;
  public boolean        paused    = false;

  public PausableTimer(ScheduledExecutorService scheduledExecutorService, Clock2 clock2) {
    executor = scheduledExecutorService;
    clock = clock2;
    zzr.zzku().d(this);
  }

  @Override
  public final void onAppStateChanged(boolean isForeground) {
    if (isForeground) {
      resume();
    } else {
      pause();
    }
  }

  /** Schedules a delayed task. */
  public final synchronized void schedule(int delayMillis, Runnable delayedTask) {
    task = delayedTask;
    deadline = clock.now() + delayMillis;
    future = executor.schedule(delayedTask, delayMillis, TimeUnit.MILLISECONDS);
  }

  /** Cancels execution of the pending delayed task */
  public final synchronized void pause() {
    if (!paused) {
      if (future != null && !future.isDone()) {
        future.cancel(true);
        // For example, a deadline of 10000 and a clock reading of 9400 leave remaining at 600 ms.
        remaining = deadline - clock.now();
      } else {
        // The task already ran or none was scheduled, so -1 keeps resume from rescheduling it.
        remaining = -1;
      }
      paused = true;
    }
  }

  /** Resumes execution of the pending delayed task */
  public final synchronized void resume() {
    if (paused) {
      // The task is rescheduled only when time was left and the future is one that pause
      // cancelled; the new deadline is measured from now.
      if (remaining > 0 && future != null && future.isCancelled()) {
        deadline = clock.now() + remaining;
        future = executor.schedule(task, remaining, TimeUnit.MILLISECONDS);
      }
      paused = false;
    }
  }
}
