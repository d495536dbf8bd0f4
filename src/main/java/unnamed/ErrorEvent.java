package unnamed;

import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.dh;

/**
 * Tells a task listener that the task failed, with the error that ended it.
 */
public final class ErrorEvent implements aa<TaskEventListener<dh>> {
    public final ch<dh, ?> task;
    public final Throwable error;

    public ErrorEvent(ch<dh, ?> task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void e(TaskEventListener<dh> listener) {
        // Both fields are fixed at construction, so every listener told of this event gets the
        // same task and error.
        listener.onFailed(task, error);
    }
}
