/*
 * Rebuilds a zzc from a safe-parcel. The object header gives the position where the object ends,
 * and field headers are read until that position. Ids 1 to 3 are kept and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClearcutEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        // Fields missing from the parcel keep these defaults, false and 0; a repeated id
        // overwrites the earlier value.
        long v = 0, currentTimetamps = 0;
        while (parcel.dataPosition() < end) {
            int c = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(c)) {
                case 1: flag = SafeParcelReader.readBoolean(parcel, c);
                    break;
                case 2: currentTimetamps = SafeParcelReader.readLong(parcel, c);
                    break;
                case 3: v = SafeParcelReader.readLong(parcel, c);
                    break;
                default: SafeParcelReader.skipUnknownField(parcel, c);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The value of field 3 goes in the second argument and the value of field 2 in the third.
        return new zzc(flag, v, currentTimetamps);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
