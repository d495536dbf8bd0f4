/*
 * Parcelable creator that rebuilds a zzapy from three int fields tagged 1, 2 and 3, each of which
 * stays 0 when absent from the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzapy;

public final class ThreeIntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        // Reads headers until the parcel position reaches the bound returned by N. w of each
        // header gives the field id; ids 1 to 3 are read with G into first, second and third, and
        // any other id goes to M.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.w(header);
            if (fieldId == 1) {
                first = SafeParcelReader.G(parcel, header);
            } else if (fieldId == 2) {
                second = SafeParcelReader.G(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.M(parcel, header);
            } else {
                third = SafeParcelReader.G(parcel, header);
            }
        }
        // v is called with the bound after the loop and before the object is built.
        SafeParcelReader.v(parcel, end);
        return new zzapy(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a zzapy array of the requested size whose entries are all null.
        return new zzapy[size];
    }
}
