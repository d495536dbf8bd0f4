package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes the values a binder stub reads back (see ParcelReader).
 */
public final class ParcelWriter {
    public static void writeInterface(Parcel parcel, IInterface iface) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
