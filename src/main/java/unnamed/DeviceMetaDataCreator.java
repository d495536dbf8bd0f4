/*
 * Rebuilds a zzt from a safe-parcel. The object header gives the end position, and each field
 * header's id selects one of six typed reads for ids 1 to 6, while any other id is skipped.
 * Alongside the values, a set records which ids were actually read, and both go to the zzt
 * constructor. This way the set, not the value, shows whether a field was present, even when a
 * sent value equals the default.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzt;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class DeviceMetaDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Holds each id actually read; a repeated id adds nothing new here, while its later value
        // replaces the earlier one.
        Set<Integer> fields = new HashSet<>();
        // Fields absent from the parcel stay 0 or null.
        int hardwareFeatures = 0, screenSize = 0;
        String productVersion = null;
        byte[] deviceFingerPrint = null;
        PendingIntent lockScreenPassword = null;
        DeviceMetaData deviceMetaData = null;
        while (parcel.dataPosition() < end) {
            int c = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(c)) {
                case 1: hardwareFeatures = SafeParcelReader.readInt(parcel, c);
                    fields.add(1);
                    break;
                case 2: productVersion = SafeParcelReader.createString(parcel, c);
                    fields.add(2);
                    break;
                case 3: screenSize = SafeParcelReader.readInt(parcel, c);
                    fields.add(3);
                    break;
                case 4: deviceFingerPrint = SafeParcelReader.createByteArray(parcel, c);
                    fields.add(4);
                    break;
                case 5: lockScreenPassword = SafeParcelReader.createParcelable(parcel, c, PendingIntent.CREATOR);
                    fields.add(5);
                    break;
                case 6: deviceMetaData = SafeParcelReader.createParcelable(parcel, c, DeviceMetaData.CREATOR);
                    fields.add(6);
                    break;
                default: SafeParcelReader.skipUnknownField(parcel, c);
                    break;
            }
        }
        // The reads must stop exactly at end: if the last field carried the position past end, a
        // ParseException naming end is thrown instead of returning a zzt.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new zzt(fields, hardwareFeatures, productVersion, screenSize, deviceFingerPrint, lockScreenPassword, deviceMetaData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzt[i];
    }
}
