/*
 * Task provider whose get wraps a new SignalResult of the current signal in an already-built
 * FutureHolder from bk.h.
 */
package unnamed;

public final class SignalRequest implements TaskProvider<SignalResult> {
    /**
     * The field is public and mutable, and each get reads its value at call time.
     */
    public String signal;

    public SignalRequest(String signal) {
        this.signal = signal;
    }

    @Override
    public final FutureHolder<SignalResult> get() {
        return com.google.android.gms.internal.ads.bk.h(new SignalResult(this.signal));
    }
}
