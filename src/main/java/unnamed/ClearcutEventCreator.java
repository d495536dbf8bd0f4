package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Unlike the device metadata creator, presence of fields is not tracked; missing ones stay false
 * or 0.
 */
public final class ClearcutEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        boolean flag = false;
        long v = 0, currentTimetamps = 0;
        while (parcel.dataPosition() < end) {
            int c = SafeParcelReader.E(parcel);
            switch (SafeParcelReader.w(c)) {
                case 1: flag = SafeParcelReader.x(parcel, c);
                    break;
                case 2: currentTimetamps = SafeParcelReader.J(parcel, c);
                    break;
                // Field 3 feeds v and field 2 feeds currentTimetamps, while the constructor takes
                // v before currentTimetamps.
                case 3: v = SafeParcelReader.J(parcel, c);
                    break;
                default: SafeParcelReader.M(parcel, c);
                    break;
            }
        }
        // Checks the read stopped exactly at end.
        SafeParcelReader.v(parcel, end);
        return new zzc(flag, v, currentTimetamps);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
