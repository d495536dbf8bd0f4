/*
 * Acts as a supervisor job: childCancelled returns false, so a failing child does not cancel this
 * job or its siblings.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class IgnoringErrorHandler extends JobImpl {
    public IgnoringErrorHandler(Job job) {
        super(job);
    }

    @Override
    public boolean childCancelled(Throwable th) {
        return false;
    }
}
