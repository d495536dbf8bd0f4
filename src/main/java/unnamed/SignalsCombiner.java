package unnamed;

import java.util.concurrent.Callable;

/**
 * Combines the loaded signals and optional signals, once both are done, into the request's
 * PiiJsonWriter.
 */
public final class SignalsCombiner implements Callable<PiiJsonWriter> {
    public final FutureHolder<String> optionalSignals;
    public final FutureHolder<String> signals;

    /**
     * The constructor takes the optional signals first, but call passes them to the writer second.
     */
    public SignalsCombiner(FutureHolder<String> optionalSignals, FutureHolder<String> signals) {
        this.optionalSignals = optionalSignals;
        this.signals = signals;
    }

    @Override
    public final PiiJsonWriter call() throws Exception {
        // Blocks on signals first, then on the optional signals; a failure or interruption in
        // either is thrown out of call.
        return new PiiJsonWriter(signals.get(), optionalSignals.get());
    }
}
