/*
 * Rebuilds a StreetViewSource from a parcel in the SafeParcelReader format. It reads the object
 * header to learn where the object ends, takes field id 2 as the int source value, skips every
 * other field, and checks that it stopped exactly at that end. If field 2 is absent, the source
 * stays 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewSourceCreator implements Parcelable.Creator {
    public StreetViewSourceCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int source = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                source = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewSource(source);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewSource[i];
    }
}
