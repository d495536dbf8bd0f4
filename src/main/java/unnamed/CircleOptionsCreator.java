/*
 * Rebuilds a CircleOptions from a SafeParcel-encoded Parcel. It reads field headers until the
 * position recorded for the object's end, stores each known field id in a local, skips unknown
 * ids, and then passes all locals to the CircleOptions constructor. Fields missing from the parcel
 * keep their defaults of null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;

public final class CircleOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The object header gives the end position that bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        ArrayList<PatternItem> list = null;
        double d = 0.0D;
        float f = 0.0F;
        int i = 0;
        int i2 = 0;
        float f2 = 0.0F;
        boolean z = false;
        boolean z2 = false;
        // Fields may arrive in any order; if an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids map to locals as 2 latLng, 3 d, 4 f, 5 i, 6 i2, 7 f2, 8 z, 9 z2 and 10 list; id
            // 1 and every other id fall to the default branch.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    d = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 4:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    f2 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    list = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    // Skipping by the size in the header keeps the reader aligned for the next
                    // field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CircleOptions(latLng, d, f, i, i2, f2, z, z2, list);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array's slots start out null.
        return new CircleOptions[i];
    }
}
