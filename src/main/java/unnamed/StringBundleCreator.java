/*
 * Parcelable creator that builds a zzajr from a string and a Bundle read out of field-tagged
 * parcel data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzajr;

public final class StringBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        String str = null;
        Bundle bundle = null;
        // Reads fields while dataPosition is below end, the value SafeParcelReader.N returned.
        // Field id 1 fills str, id 2 fills bundle, and any other id is passed to
        // SafeParcelReader.M.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.w(header);
            if (fieldId == 1) {
                str = SafeParcelReader.q(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.M(parcel, header);
            } else {
                bundle = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.v(parcel, end);
        // Either argument is null when its field id never appeared in the parcel.
        return new zzajr(str, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // An array of size i, with every entry null.
        return new zzajr[i];
    }
}
