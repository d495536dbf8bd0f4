/*
 * Fluent builder: three with overloads each return a builder for chaining, and build() yields an
 * AdSourceProvider.
 */
package unnamed;

public interface ConfigBuilder {
    ConfigBuilder with(com.google.android.gms.internal.ads.ue ueValue);
    ConfigBuilder with(com.google.android.gms.internal.ads.u9 u9Value);
    ConfigBuilder with(com.google.android.gms.internal.ads.z9 z9Value);
    AdSourceProvider build();
}
