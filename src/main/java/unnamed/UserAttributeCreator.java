/*
 * Converts zzkg objects to and from the SafeParcel format. writeToParcel writes fields with ids 1
 * to 8 inside an object header. createFromParcel reads fields by id until the end position
 * recorded in that header, then passes them to the zzkg constructor. Both sides must keep the same
 * id for each value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.measurement.internal.zzkg;

public final class UserAttributeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults, 0 for primitives and null for
        // objects; a parcel without field 3 gives j = 0.
        Long l = null;
        // Returns the position where this object ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        long j = 0;
        String firstString = null;
        Float f = null;
        String secondString = null;
        String thirdString = null;
        Double d = null;
        // Fields may come in any order, because each header carries the field id and size that the
        // switch reads.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    l = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    f = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    d = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // An unknown id is skipped using the size in its header, so a parcel with
                    // extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end, and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzkg(i, firstString, j, l, f, secondString, thirdString, d);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given size with every slot null.
        return new zzkg[size];
    }

    public static void writeToParcel(zzkg attribute, Parcel parcel, int flags) {
        // Writes a placeholder header and returns its position; finishObjectHeader later fills in
        // the length of what was written after it.
        int i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, attribute.a);
        // With the last flag false, a null value is left out entirely, so the reader keeps its
        // default of null for that id.
        SafeParcelWriter.writeString(parcel, 2, attribute.b, false);
        SafeParcelWriter.writeLong(parcel, 3, attribute.c);
        SafeParcelWriter.writeLongObject(parcel, 4, attribute.i_2, false);
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, attribute.j, false);
        SafeParcelWriter.writeString(parcel, 7, attribute.k, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, attribute.l, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
