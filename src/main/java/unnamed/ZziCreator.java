/*
 * Rebuilds a zzi from a parcel written in the SafeParcelable format. It reads the object header to
 * find where the data ends, then reads field headers until that point, storing each known field
 * id's value in a local and skipping unknown ones. Fields absent from the parcel keep their
 * defaults of null, 0, 0.0 or false. The locals go to the zzi constructor in field id order, 2
 * through 9.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.zzi;

public final class ZziCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's data stops.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String savedEventsCrash = null;
        String name = null;
        byte[] hashedDeviceId = null;
        long packageCrash = 0;
        double bidItems = 0.0d;
        boolean appVersionName = false;
        int appVersionCode = 0;
        int resultsCrash = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The field id picks the local; id 1, or any id above 9, falls to default and is
            // skipped, so fields this reader does not know are passed over.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    packageCrash = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    appVersionName = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    bidItems = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    savedEventsCrash = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    hashedDeviceId = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 8:
                    resultsCrash = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    appVersionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzi(name, packageCrash, appVersionName, bidItems, savedEventsCrash, hashedDeviceId, resultsCrash, appVersionCode);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator; every element of the new array starts as null.
        return new zzi[size];
    }
}
