package unnamed;

/**
 * One signal a SignalRequest hands back, as a string.
 */
public final class SignalResult {
    public final String signal;

    public SignalResult(String signal) {
        this.signal = signal;
    }
}
