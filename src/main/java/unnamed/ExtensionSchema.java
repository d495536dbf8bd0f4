/*
 * Abstract contract over T: subclasses read an extension from an object, check o2 message support,
 * and set one.
 */
package unnamed;

public abstract class ExtensionSchema<T extends EnumLite<T>> {
    public ExtensionSchema() {
    }

    public abstract com.google.android.gms.internal.measurement.i2<T> getExtension(Object obj);

    public abstract boolean isSupported(com.google.android.gms.internal.measurement.o2 message);

    public abstract void setExtension(Object obj);
}
