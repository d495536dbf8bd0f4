/*
 * Cloneable builder interface that reads, replaces and builds a ts spec; setSpec returns a
 * SpecBuilder.
 */
package unnamed;

public interface SpecBuilder extends Buildable, Cloneable {
    com.google.android.gms.internal.ads.ts getSpec();

    SpecBuilder setSpec(com.google.android.gms.internal.ads.ts spec);

    com.google.android.gms.internal.ads.ts build();
}
