/*
 * On each get(), submits a new TaskFactory built around this provider to the TaskSource and
 * returns the FutureHolder that comes back.
 */
package unnamed;

import android.content.Context;

public final class SourceTaskProvider implements TaskProvider<SourceData> {
    public final TaskSource source;

    public SourceTaskProvider(Context context, TaskSource source) {
        this.source = source;
    }

    @Override
    public final FutureHolder<SourceData> get() {
        return this.source.submit(new TaskFactory(this));
    }
}
