/*
 * Rebuilds a zzv from a SafeParcel-encoded Parcel. It reads the object header to get the end
 * position, collects field 1 as an int and field 2 as a String, then passes both to the zzv
 * constructor. newArray gives typed arrays for bulk reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzv;

public final class StringPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField = 0;
        // If the parcel lacks a field, value stays null and intField stays 0. A repeated id
        // overwrites the earlier value.
        String value = null;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                value = SafeParcelReader.createString(parcel, header);
                continue;
            }
            intField = SafeParcelReader.readInt(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzv(intField, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzv[size];
    }
}
