/*
 * Rebuilds a DeviceMetaData from a SafeParcel-encoded Parcel for Android's Parcelable machinery.
 * createFromParcel reads the object header to find where the object ends, walks the tagged fields
 * up to that point, then passes the collected values to the DeviceMetaData constructor. newArray
 * sizes typed arrays for bulk unparcelling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final class DeviceMetaDataSafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // When a field id never appears in the parcel, its default stays, so the object gets zero
        // or false in that place.
        long longField = 0L;
        int intField = 0;
        boolean booleanField = false;
        boolean lastBooleanField = false;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field ids map as follows: 1 is the int, 2 the first boolean, 3 the long and 4 the
            // last boolean. If an id repeats, the later read wins.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        lastBooleanField = SafeParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    longField = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                booleanField = SafeParcelReader.readBoolean(parcel, header);
                continue;
            }
            intField = SafeParcelReader.readInt(parcel, header);
        }
        // Fails unless the reads stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceMetaData(intField, booleanField, longField, lastBooleanField);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceMetaData[size];
    }
}
