/*
 * Parcelable creator that reads a zzaj from a safe-parcel object. It reads the object header to
 * find the end position, then loops over fields until that point. The Rect from field id 2 is kept
 * and every other field is skipped. ensureAtEnd checks that the read stopped at the end, and the
 * Rect, or null if field 2 was absent, is wrapped in a new zzaj.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.vision.zzaj;

public final class RectParcelCreator implements Parcelable.Creator<zzaj> {
    @Override
    public final zzaj createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Rect rect = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 2 appears more than once, the last Rect read replaces the earlier ones.
                rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaj(rect);
    }

    @Override
    public final zzaj[] newArray(int i) {
        return new zzaj[i];
    }
}
