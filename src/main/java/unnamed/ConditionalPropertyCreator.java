/*
 * Rebuilds a zzaa from a SafeParcelable-formatted Parcel. It reads the object header to learn
 * where the object ends, then reads field headers up to that position. Each recognised field id
 * from 2 through 12 goes into its own local, and all other ids are skipped. Any field missing from
 * the parcel keeps its Java default of null, 0 or false. The collected values then go to the zzaa
 * constructor. newArray provides the typed array that the Parcelable.Creator contract needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkg;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // n is the absolute data position where this object's bytes end, not a field count.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        String s2 = null;
        zzkg field4 = null;
        long longValue = 0L;
        String s3 = null;
        zzas field8 = null;
        long longValue2 = 0L;
        zzas field10 = null;
        long longValue3 = 0L;
        zzas field12 = null;
        boolean booleanValue = false;
        // Fields may arrive in any order; the loop dispatches on each header's id rather than on
        // position.
        while (parcel.dataPosition() < n) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // Ids with no case, including 1, have their length-prefixed payload skipped,
                    // so parcels with extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 2: {
                    s = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    s2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    // Nested objects are read with their own CREATORs. Ids 8, 10 and 12 all use
                    // the zzas creator but land in separate slots.
                    field4 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.measurement.internal.zzkg.CREATOR);
                    continue;
                }
                case 5: {
                    longValue = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 6: {
                    booleanValue = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 7: {
                    s3 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.measurement.internal.zzas.CREATOR);
                    continue;
                }
                case 9: {
                    longValue2 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 10: {
                    field10 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.measurement.internal.zzas.CREATOR);
                    continue;
                }
                case 11: {
                    longValue3 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 12: {
                    field12 = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.measurement.internal.zzas.CREATOR);
                    continue;
                }
            }
        }
        // Throws if reading overran the declared end, so a corrupt length is caught before the
        // object is built.
        SafeParcelReader.ensureAtEnd(parcel, n);
        // Arguments follow field-id order: id 6, the boolean, comes before s3, which is id 7.
        return new zzaa(s, s2, field4, longValue, booleanValue, s3, field8, longValue2, field10, longValue3, field12);
    }

    @Override
    public final Object[] newArray(int n) {
        // Slots start null and are filled by the caller.
        return new zzaa[n];
    }
}
