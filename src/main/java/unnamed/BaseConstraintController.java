package unnamed;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Decides from one constraint tracker's state whether the work that needs its constraint must wait
 * (work-runtime's ConstraintController, whose constructor is package-private).
 */
public abstract class BaseConstraintController<T> {
    public final ConstraintTracker<T> tracker;

    /**
     * Subclasses must pick a tracker whose state type T matches what isConstrained is given.
     */
    public BaseConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /** Whether the work needs this controller's constraint. */
    public abstract boolean hasConstraint(WorkSpec workSpec);

    /** Whether the work must wait in this tracked state. */
    public abstract boolean isConstrained(T state);
}
