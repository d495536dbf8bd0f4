package unnamed;

import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.dh;

/**
 * Tells a task listener that the task was cancelled (TaskEventDispatcher sends it from onCanceled).
 */
public final class CompletedEvent implements aa<TaskEventListener<dh>> {
    public final ch<dh, ?> task;

    public CompletedEvent(ch<dh, ?> task) {
        this.task = task;
    }

    @Override
    public void e(TaskEventListener<dh> listener) {
        // Every listener is told onCanceled with the same task; no other callback is sent.
        listener.onCanceled(task);
    }
}
