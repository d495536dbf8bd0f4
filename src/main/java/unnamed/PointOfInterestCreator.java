/*
 * Rebuilds a Maps PointOfInterest from a parcel in SafeParcelable format. Field 2 is read as the
 * LatLng, field 3 as the place id and field 4 as the name; any other field id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;

public final class PointOfInterestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the offset where this object ends, and the loop reads field
        // headers until the parcel position reaches that offset.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is missing from the parcel stays null in the resulting object.
        LatLng latLng = null;
        String placeId = null;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    name = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                placeId = SafeParcelReader.createString(parcel, header);
                continue;
            }
            latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
        }
        // Throws unless the position is exactly at the declared end, so a parcel whose length does
        // not match its fields is reported.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PointOfInterest(latLng, placeId, name);
    }

    @Override
    public final Object[] newArray(int n) {
        return new PointOfInterest[n];
    }
}
