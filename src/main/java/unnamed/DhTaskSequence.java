/*
 * Builds future chains from the given task source, executor and dispatcher, and labels each
 * chained object with the string its b() returns.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DhTaskSequence extends FutureChainBuilder {
    public DhTaskSequence(
            final TaskSource taskSource,
            final ScheduledExecutorService executorService,
            final TaskEventDispatcher dispatcher
    ) {
        super(taskSource, executorService, dispatcher);
    }

    @Override
    public final String describe(final Object object) {
        // Anything other than a dh makes the cast throw ClassCastException.
        return ((com.google.android.gms.internal.ads.dh) object).b();
    }
}
