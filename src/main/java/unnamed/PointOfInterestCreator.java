package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;

public final class PointOfInterestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header; the loop below consumes fields until this end position, then
        // checks nothing overran it.
        int end = SafeParcelReader.N(parcel);
        LatLng latLng = null;
        String placeId = null;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.w(header);
            // Field 2 is the position, 3 the place id, 4 the name; any other id is skipped so
            // unknown fields don't break reading.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.M(parcel, header);
                        continue;
                    }
                    name = SafeParcelReader.q(parcel, header);
                    continue;
                }
                placeId = SafeParcelReader.q(parcel, header);
                continue;
            }
            latLng = SafeParcelReader.p(parcel, header, LatLng.CREATOR);
        }
        SafeParcelReader.v(parcel, end);
        // Fields absent from the parcel stay null in the result.
        return new PointOfInterest(latLng, placeId, name);
    }

    @Override
    public final Object[] newArray(int n) {
        // Typed array so callers get PointOfInterest[] rather than Object[].
        return new PointOfInterest[n];
    }
}
