package unnamed;

/**
 * The signals a SignalSource handed back within TimedSignalsProvider's timeout (its copy calls it
 * SignalsResult, the name of the interface ReadyListener extends).
 */
public final class CollectedSignals {
    /**
     * Typed as Object, so this holder puts no rule on what was returned.
     */
    public final Object signals;

    public CollectedSignals(Object signals) {
        this.signals = signals;
    }
}
