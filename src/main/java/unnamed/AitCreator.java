/*
 * Rebuilds a zzait from a SafeParcelable-encoded parcel. Each field header is read until the end
 * offset and dispatched by id: id 1 is read as a string, ids 2 and 3 as string arrays, and any
 * other id is skipped. A field that never appears leaves its constructor argument null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzait;

public final class AitCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String[] firstArray = null;
        String[] secondArray = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                firstArray = SafeParcelReader.createStringArray(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondArray = SafeParcelReader.createStringArray(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the end offset, so a malformed field
        // length cannot pass silently.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzait(str, firstArray, secondArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzait[i];
    }
}
