/*
 * Rebuilds an ExperimentTokens object from a SafeParcelable-encoded parcel. The loop reads one
 * field header at a time until the end offset given by validateObjectHeader. It stores id 2 as a
 * string, id 3 as a byte array, ids 4 to 7 and 9 as arrays of byte arrays, and id 8 as an int
 * array. Any other id, including 1, is skipped, and ensureAtEnd then checks that reading stopped
 * exactly at the end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField = null;
        byte[] byteArrayField = null;
        byte[][] tokensField4 = null;
        byte[][] tokensField5 = null;
        byte[][] tokensField6 = null;
        byte[][] tokensField7 = null;
        int[] intArrayField = null;
        byte[][] tokensField9 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated id overwrites the earlier value, and an id that never appears leaves its
            // argument null.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    stringField = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    byteArrayField = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    tokensField4 = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 5:
                    tokensField5 = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 6:
                    tokensField6 = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 7:
                    tokensField7 = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case 8:
                    intArrayField = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 9:
                    tokensField9 = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order, 2 through 9.
        return new ExperimentTokens(stringField, byteArrayField, tokensField4, tokensField5, tokensField6, tokensField7, intArrayField, tokensField9);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested size with every slot null.
        return new ExperimentTokens[i];
    }
}
