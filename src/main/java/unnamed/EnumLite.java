/*
 * Comparable enum-like type that exposes a number, a packed flag and an h3 descriptor.
 */
package unnamed;

public interface EnumLite<T extends EnumLite<T>> extends Comparable<T> {

    com.google.android.gms.internal.measurement.h3 getDescriptor();

    int getNumber();

    boolean isPacked();
}
