/*
 * Rebuilds a zzaf from a SafeParcel stream. It validates the object header to learn where the
 * object ends, then reads field headers until that end and dispatches on each field id. Ids 1, 2
 * and 3 fill an int, a string and a byte array, and any other id is skipped, so unknown fields
 * don't stop parsing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzaf;

@SuppressWarnings("all")
public final class AuthDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        String str = null;
        int i = 0;
        // Absent fields keep their defaults of 0, null and null; if an id repeats, the last value
        // read wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end recorded in the header before the
        // object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaf(i, str, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaf[i];
    }
}
