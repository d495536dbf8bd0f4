package unnamed;

/**
 * Loads the signals of an ad request for a key: the signals and the optional signals.
 */
public interface SignalsProvider {
    FutureHolder<String> loadSignals(String key);

    /**
     * Same key as loadSignals; the string arrives through the returned holder.
     */
    FutureHolder<String> loadOptionalSignals(String key);
}
