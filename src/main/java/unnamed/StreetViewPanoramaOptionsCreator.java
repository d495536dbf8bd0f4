/*
 * Rebuilds a StreetViewPanoramaOptions from a safe-parcel Parcel. Each field carries a header with
 * its id and size, so fields are read in whatever order they appear. Any field absent from the
 * parcel keeps its default of null or zero when everything is passed to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends,
        // which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        StreetViewPanoramaCamera camera = null;
        String stringField = null;
        LatLng position = null;
        Integer integerField = null;
        StreetViewSource source = null;
        byte byteField6 = 0;
        byte byteField7 = 0;
        byte byteField8 = 0;
        byte byteField9 = 0;
        byte byteField10 = 0;
        // For example, a parcel that holds only ids 2 and 11 leaves the string, the position and
        // the integer null and all five bytes at 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    camera = SafeParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    continue;
                case 3:
                    stringField = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    continue;
                case 5:
                    integerField = SafeParcelReader.readIntegerObject(parcel, header);
                    continue;
                case 6:
                    byteField6 = SafeParcelReader.readByte(parcel, header);
                    continue;
                case 7:
                    byteField7 = SafeParcelReader.readByte(parcel, header);
                    continue;
                case 8:
                    byteField8 = SafeParcelReader.readByte(parcel, header);
                    continue;
                case 9:
                    byteField9 = SafeParcelReader.readByte(parcel, header);
                    continue;
                case 10:
                    byteField10 = SafeParcelReader.readByte(parcel, header);
                    continue;
                case 11:
                    source = SafeParcelReader.createParcelable(parcel, header, StreetViewSource.CREATOR);
                    continue;
                // Unknown ids are skipped using the size in their header, so a parcel that carries
                // fields this reader does not know still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Fails with a parse exception unless reading stopped exactly at end, so a field whose
        // declared length is wrong is not silently accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaOptions(camera, stringField, position, integerField, byteField6, byteField7,
                byteField8, byteField9, byteField10, source);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length with every entry null.
        return new StreetViewPanoramaOptions[i];
    }
}
