package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the values a binder proxy wrote: a parcelable behind a presence flag, and a boolean as an int.
 */
public final class ParcelReader {
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A zero flag means null was written and no parcelable follows.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int reads as true.
        return parcel.readInt() != 0;
    }
}
