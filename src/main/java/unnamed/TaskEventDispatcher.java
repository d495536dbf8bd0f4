/*
 * Passes task callbacks on to listeners. Each callback wraps its task, plus the error for
 * failures, in an event object and hands it to the inherited notifyListeners, which works on the
 * executor-bound listener set given to the constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.dh;

import java.util.Set;

public final class TaskEventDispatcher extends ListenerManager<TaskEventListener<dh>> implements TaskEventListener<dh> {
    public TaskEventDispatcher(Set<ExecutorBound<TaskEventListener<dh>>> set) {
        super(set);
    }

    @Override
    public final void onFailed(ch<dh, ?> task, Throwable error) {
        notifyListeners(new ErrorEvent(task, error));
    }

    @Override
    public final void onStarted(ch<dh, ?> task) {
        notifyListeners(new LoadedEvent(task));
    }

    @Override
    public final void onCompleted(ch<dh, ?> task) {
        notifyListeners(new StartedEvent(task));
    }

    @Override
    public final void onCanceled(ch<dh, ?> task) {
        notifyListeners(new CompletedEvent(task));
    }
}
