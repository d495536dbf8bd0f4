/*
 * Parcelable creator for zzam. It reads a safe-parcel object, keeps field 2 as a string, skips
 * every other field, and then wraps that string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.vision.zzam;

public final class StringParcelCreator implements Parcelable.Creator {
    public StringParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 2 is absent; if field 2 appears more than once, the last value wins.
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object end before building the result.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzam(value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzam[i];
    }


}
