package unnamed;

import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.dh;

/**
 * Tells a task listener that the task has completed (TaskEventDispatcher sends it from onCompleted).
 */
public final class StartedEvent implements aa<TaskEventListener<dh>> {
    public final ch<dh, ?> task;

    public StartedEvent(ch<dh, ?> task) {
        this.task = task;
    }

    @Override
    public void e(TaskEventListener<dh> listener) {
        // Despite the class name, this delivers onCompleted, passing the task itself.
        listener.onCompleted(task);
    }
}
