/*
 * Exposes four boolean feature flags through one shared instance. Each static accessor calls
 * get(), which reads from a supplier built once in the constructor around a FlagsFactory.
 */
package unnamed;

public final class FeatureFlags3 implements Supplier<FeatureFlagValues> {
    /**
     * Created when the class loads, so the supplier chain exists before any isFlag call.
     */
    public static final FeatureFlags3 instance = new FeatureFlags3();
    public final Supplier<FeatureFlagValues> flagsSupplier;

    public FeatureFlags3() {
        this.flagsSupplier = com.google.android.gms.internal.measurement.y1.a(com.google.android.gms.internal.measurement.y1.b(new FlagsFactory()));
    }

    public static boolean isFlagA() {
        return instance.get().isFlagA();
    }

    public static boolean isFlagB() {
        return instance.get().isFlagB();
    }

    public static boolean isFlagC() {
        return instance.get().isFlagC();
    }

    public static boolean isFlagD() {
        return instance.get().isFlagD();
    }

    @Override
    public final FeatureFlagValues get() {
        return this.flagsSupplier.get();
    }
}
