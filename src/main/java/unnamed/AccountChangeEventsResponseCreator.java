/*
 * Rebuilds an AccountChangeEventsResponse from a SafeParcelable-encoded Parcel, and sizes typed
 * arrays for it. createFromParcel reads the object header to learn where the object ends, then
 * walks field headers up to that position: field 1 becomes the int version, field 2 becomes a
 * typed list of AccountChangeEvent, and any other field id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AccountChangeEventsResponseCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        return new AccountChangeEventsResponse[n];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults when a field is absent, so a parcel without field 2 produces a
        // response whose event list is null.
        int version = 0;
        ArrayList events = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                else {
                    events = SafeParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
                }
            }
            else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        // This checks that reading stopped exactly at the end position given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountChangeEventsResponse(version, events);
    }
}
