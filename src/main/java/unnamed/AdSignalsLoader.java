/*
 * Builds a future of a PiiJsonWriter from the signals loaded for the stored key. When a flag
 * allows it, optional signals for the same key are loaded too. Both futures are then handed to
 * SignalsCombiner on a shared executor.
 */
package unnamed;

public final class AdSignalsLoader implements TaskProvider<PiiJsonWriter> {

    public SignalsProvider signalsProvider;

    public TaskSource taskSource;

    public String key;

    public AdSignalsLoader(SignalsProvider signalsProvider, TaskSource taskSource, String key) {
        this.signalsProvider = signalsProvider;
        this.taskSource = taskSource;
        this.key = key;
    }

    @Override
    public final FutureHolder<PiiJsonWriter> get() {
        new com.google.android.gms.internal.ads.d8<>();
        FutureHolder optionalSignals = com.google.android.gms.internal.ads.bk.h(null);
        Flag<Boolean> flag = AdFlags.optionalSignalsEnabled;
        // Optional signals are loaded only when the flag reads true. Otherwise the value from
        // bk.h(null) is passed to the combiner, so it gets two inputs either way.
        if (FlagRegistry.current().read(flag).booleanValue()) {
            optionalSignals = this.signalsProvider.loadOptionalSignals(this.key);
        }
        FutureHolder<String> signals = this.signalsProvider.loadSignals(this.key);
        // SignalsCombiner receives both futures and runs on AdExecutors.DEFAULT to produce the
        // result.
        return com.google.android.gms.internal.ads.bk.j(optionalSignals, signals).a(new SignalsCombiner(optionalSignals, signals), AdExecutors.DEFAULT);
    }
}
