/*
 * Filters required work items on a cached Boolean taken from the ServiceManager instance for the
 * given context and task runner.
 */
package unnamed;

import android.content.Context;

public class BooleanFilter extends ValueFilter<Boolean> {
    public BooleanFilter(Context context, TaskRunner taskRunner) {
        super(ServiceManager.getInstance(context, taskRunner).getCache());
    }

    @Override
    public boolean shouldFilter(Boolean value) {
        // Unboxes the value, so a null Boolean throws NullPointerException; the result is true
        // exactly when the value is false.
        return !value;
    }

    @Override
    public boolean appliesTo(WorkItem item) {
        return item.requirements.isRequired();
    }
}
