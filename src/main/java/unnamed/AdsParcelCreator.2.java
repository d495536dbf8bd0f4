/*
 * Rebuilds a zzatd object from a safe-parcel stream and supplies typed arrays for it, as a
 * Parcelable creator. createFromParcel reads an end position, then loops over entries until the
 * parcel's position reaches it. Each entry is routed by the number taken from its header into one
 * typed local. When the loop ends, the collected values go to the zzatd constructor in ascending
 * field-number order. Entries whose number has no case go to the default branch, so no local
 * changes for them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzatd;
import com.google.android.gms.internal.ads.zzatf;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzavj;
import com.google.android.gms.internal.ads.zzawu;

import java.util.ArrayList;

/**
 * Handles one fixed type, so newArray and createFromParcel must both stay on zzatd.
 */
public final class AdsParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzatd[size];
    }

    // Each local holds the value read for the safe-parcel field with the same number.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's entries stop; the loop compares the parcel's data position
        // against it instead of counting entries.
        int end = SafeParcelReader.N(parcel);
        // Every local starts at 0, 0L, false or null and keeps that value when its field number
        // never appears, so an absent field reaches the constructor as that default.
        long field7 = 0L;
        long field9 = 0L;
        long field11 = 0L;
        long field14 = 0L;
        String field2 = null;
        String field3 = null;
        ArrayList<String> field4 = null;
        ArrayList<String> field6 = null;
        ArrayList<String> field10 = null;
        String field13 = null;
        String field15 = null;
        String field19 = null;
        String field21 = null;
        zzatp field28 = null;
        String field29 = null;
        String field30 = null;
        zzavj field33 = null;
        ArrayList<String> field34 = null;
        ArrayList<String> field35 = null;
        zzatf field37 = null;
        String field39 = null;
        ArrayList<String> field40 = null;
        String field43 = null;
        zzawu field44 = null;
        String field45 = null;
        Bundle field48 = null;
        ArrayList<String> field52 = null;
        String field54 = null;
        String field55 = null;
        int field1 = 0;
        int field5 = 0;
        boolean field8 = false;
        int field12 = 0;
        boolean field18 = false;
        boolean field22 = false;
        boolean field23 = false;
        boolean field24 = false;
        boolean field25 = false;
        boolean field26 = false;
        boolean field31 = false;
        boolean field32 = false;
        boolean field36 = false;
        boolean field42 = false;
        boolean field46 = false;
        boolean field47 = false;
        boolean field49 = false;
        int field50 = 0;
        boolean field51 = false;
        boolean field53 = false;
        boolean field56 = false;
        boolean field57 = false;
        // The loop runs until the parcel position reaches end, so it terminates only if the calls
        // made in each pass move that position forward.
        while (parcel.dataPosition() < end) {
            // One header is taken per pass and handed to every read in that pass, so the number
            // routed on and the value read belong to the same entry.
            int header = SafeParcelReader.E(parcel);
            // Field numbers are matched exactly; if the same number occurs twice, the later value
            // overwrites the earlier one because each case is a plain assignment.
            switch (SafeParcelReader.w(header)) {
                // Int fields (1, 5, 12, 50) go through G, long fields (7, 9, 11, 14) through J,
                // booleans through x, strings through q and string lists through s, matching the
                // local types.
                case 1:
                    field1 = SafeParcelReader.G(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.q(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.q(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.s(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.G(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.s(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.J(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.x(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.J(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.s(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.J(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.G(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.q(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.J(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.q(parcel, header);
                    break;
                // Numbers 16, 17, 20, 27, 38 and 41 have no case and fall to the default branch,
                // as does any other number not listed.
                case 18:
                    field18 = SafeParcelReader.x(parcel, header);
                    break;
                case 19:
                    field19 = SafeParcelReader.q(parcel, header);
                    break;
                case 21:
                    field21 = SafeParcelReader.q(parcel, header);
                    break;
                case 22:
                    field22 = SafeParcelReader.x(parcel, header);
                    break;
                case 23:
                    field23 = SafeParcelReader.x(parcel, header);
                    break;
                case 24:
                    field24 = SafeParcelReader.x(parcel, header);
                    break;
                case 25:
                    field25 = SafeParcelReader.x(parcel, header);
                    break;
                case 26:
                    field26 = SafeParcelReader.x(parcel, header);
                    break;
                // Nested objects are read with p plus the CREATOR of their own class, so this loop
                // only chooses which creator applies to the entry.
                case 28:
                    field28 = SafeParcelReader.p(parcel, header, zzatp.CREATOR);
                    break;
                case 29:
                    field29 = SafeParcelReader.q(parcel, header);
                    break;
                case 30:
                    field30 = SafeParcelReader.q(parcel, header);
                    break;
                case 31:
                    field31 = SafeParcelReader.x(parcel, header);
                    break;
                case 32:
                    field32 = SafeParcelReader.x(parcel, header);
                    break;
                case 33:
                    field33 = SafeParcelReader.p(parcel, header, zzavj.CREATOR);
                    break;
                case 34:
                    field34 = SafeParcelReader.s(parcel, header);
                    break;
                case 35:
                    field35 = SafeParcelReader.s(parcel, header);
                    break;
                case 36:
                    field36 = SafeParcelReader.x(parcel, header);
                    break;
                case 37:
                    field37 = SafeParcelReader.p(parcel, header, zzatf.CREATOR);
                    break;
                case 39:
                    field39 = SafeParcelReader.q(parcel, header);
                    break;
                case 40:
                    field40 = SafeParcelReader.s(parcel, header);
                    break;
                case 42:
                    field42 = SafeParcelReader.x(parcel, header);
                    break;
                case 43:
                    field43 = SafeParcelReader.q(parcel, header);
                    break;
                case 44:
                    field44 = SafeParcelReader.p(parcel, header, zzawu.CREATOR);
                    break;
                case 45:
                    field45 = SafeParcelReader.q(parcel, header);
                    break;
                case 46:
                    field46 = SafeParcelReader.x(parcel, header);
                    break;
                case 47:
                    field47 = SafeParcelReader.x(parcel, header);
                    break;
                case 48:
                    // Field 48 is the only Bundle and the only value read with f.
                    field48 = SafeParcelReader.f(parcel, header);
                    break;
                case 49:
                    field49 = SafeParcelReader.x(parcel, header);
                    break;
                case 50:
                    field50 = SafeParcelReader.G(parcel, header);
                    break;
                case 51:
                    field51 = SafeParcelReader.x(parcel, header);
                    break;
                case 52:
                    field52 = SafeParcelReader.s(parcel, header);
                    break;
                case 53:
                    field53 = SafeParcelReader.x(parcel, header);
                    break;
                case 54:
                    field54 = SafeParcelReader.q(parcel, header);
                    break;
                case 55:
                    field55 = SafeParcelReader.q(parcel, header);
                    break;
                case 56:
                    field56 = SafeParcelReader.x(parcel, header);
                    break;
                case 57:
                    field57 = SafeParcelReader.x(parcel, header);
                    break;
                // Numbers without a case are passed with their header to M and are never stored in
                // any local, so the other fields are read as usual around them.
                default:
                    SafeParcelReader.M(parcel, header);
                    break;
            }
        }
        // Called with the same end once the loop stops and before the object is built, so it sees
        // the position the loop finished at.
        SafeParcelReader.v(parcel, end);
        // Arguments follow ascending field number and leave out the unmatched numbers; many
        // neighbours share a type, so a reordering would compile but pass values into the wrong
        // parameters.
        return new zzatd(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field18, field19, field21, field22, field23, field24, field25, field26, field28, field29, field30, field31, field32, field33, field34, field35, field36, field37, field39, field40, field42, field43, field44, field45, field46, field47, field48, field49, field50, field51, field52, field53, field54, field55, field56, field57);
    }
}
