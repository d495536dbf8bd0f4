/*
 * Rebuilds a zza from a SafeParcel stream. It reads field headers up to the end position taken
 * from the object header, keeps field 2 as a PointF array and field 3 as an int, then checks that
 * reading stopped exactly at that end.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.face.internal.client.zza;

public final class FaceParcelableCreator implements Parcelable.Creator
{

    /**
     * @param parcel 需要反解序列化的包
     * @return 需要返回序列化后的包对象
     */
    @Override
    public final Object createFromParcel(final Parcel parcel)
    {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int faceId = 0;
        PointF[] contours = null;
        
        // Unknown field ids are skipped, so extra fields don't stop the read. Absent fields keep
        // their defaults: 0 for faceId and null for contours.
        while (parcel.dataPosition() < validateObjectHeader)
        {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            
            switch (fieldId)
            {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 2:
                    contours = SafeParcelReader.createTypedArray(parcel, header, PointF.CREATOR);
                    break;
                case 3:
                    faceId = SafeParcelReader.readInt(parcel, header);
                    break;
            }
        }
        
        // Throws if the read position isn't exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        
        return new zza(contours, faceId);
    }
    
    @Override
    public final Object[] newArray(final int size)
    {
        return new zza[size];
    }
}
