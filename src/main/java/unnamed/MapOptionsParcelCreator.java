/*
 * Rebuilds GoogleMapOptions from a Parcel in the SafeParcel layout. createFromParcel reads the
 * object header to find where the object ends, then loops over field headers and switches on each
 * field id to fill one local. It checks that reading stopped exactly at the end, then calls the
 * GoogleMapOptions constructor. Fields missing from the parcel keep their starting values.
 * newArray gives the Parcelable machinery correctly typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapOptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop, and the loop reads
        // until the cursor reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Float minZoom = null;
        Float maxZoom = null;
        LatLngBounds targetBounds = null;
        CameraPosition camera = null;
        // Each byte flag starts at -1 and keeps that value if its field never appears; the
        // constructor gets it unchanged.
        byte zOrderOnTop = -1, useViewLifecycle = -1, zoomControls = -1, compass = -1, scrollGestures = -1;
        byte zoomGestures = -1;
        byte tiltGestures = -1;
        byte rotateGestures = -1;
        byte liteMode = -1;
        byte mapToolbar = -1;
        byte ambient = -1;
        // mapType starts at 0, and the Float and object fields start at null, for when their ids
        // are missing.
        int mapType = 0;
        byte scrollDuringRotateOrZoom = -1;
        // Example: a parcel holding only field 4 with value 1 gives one pass that sets mapType to
        // 1, then the loop exits and every other local keeps its starting value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Id 13 has no case, so it falls to default like any unknown id. If an id repeats, the
            // later read overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    zOrderOnTop = SafeParcelReader.readByte(parcel, header);
                    break;
                case 3:
                    useViewLifecycle = SafeParcelReader.readByte(parcel, header);
                    break;
                case 4:
                    mapType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    camera = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    zoomControls = SafeParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    compass = SafeParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    scrollGestures = SafeParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    zoomGestures = SafeParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    tiltGestures = SafeParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    rotateGestures = SafeParcelReader.readByte(parcel, header);
                    break;
                case 12:
                    liteMode = SafeParcelReader.readByte(parcel, header);
                    break;
                case 14:
                    mapToolbar = SafeParcelReader.readByte(parcel, header);
                    break;
                case 15:
                    ambient = SafeParcelReader.readByte(parcel, header);
                    break;
                case 16:
                    minZoom = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 17:
                    maxZoom = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 18:
                    targetBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    scrollDuringRotateOrZoom = SafeParcelReader.readByte(parcel, header);
                    break;
                default:
                    // Skips the field by its encoded size, so extra fields do not break reading of
                    // the rest.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the cursor ended anywhere other than end, which rejects a parcel whose sizes
        // do not match.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in ascending field-id order, 2 through 19 without 13. Keep this
        // order matched to the constructor's parameters.
        return new GoogleMapOptions(zOrderOnTop, useViewLifecycle, mapType, camera, zoomControls, compass, scrollGestures,
                zoomGestures, tiltGestures, rotateGestures, liteMode, mapToolbar, ambient, minZoom, maxZoom, targetBounds,
                scrollDuringRotateOrZoom);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested length with every slot null, typed as
        // GoogleMapOptions.
        return new GoogleMapOptions[size];
    }
}
