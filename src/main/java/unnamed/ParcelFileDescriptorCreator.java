/*
 * Parcelable creator that reads fields from a parcel up to a computed end position and wraps the
 * ParcelFileDescriptor found in field 2 in a zzatp. newArray makes a zzatp array of the requested
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzatp;

public final class ParcelFileDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.N(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        // Fields are read while the parcel position is before end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            // only field 2 is read, others are skipped
            if (SafeParcelReader.w(header) != 2) {
                SafeParcelReader.M(parcel, header);
            } else {
                // If field 2 appears more than once, the last value read is kept. If it never
                // appears, zzatp receives null.
                parcelFileDescriptor = SafeParcelReader.p(parcel, header, ParcelFileDescriptor.CREATOR);
            }
        }
        SafeParcelReader.v(parcel, end);
        return new zzatp(parcelFileDescriptor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzatp[size];
    }
}
