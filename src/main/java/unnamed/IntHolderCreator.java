/*
 * Reads a safe-parcel object whose only known field is an int at id 1 and wraps it in zzx. Other
 * ids are skipped. A missing field leaves the value at 0, and a repeated one keeps its last value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzx;

public final class IntHolderCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int value = 0;

		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			if (SafeParcelReader.getFieldId(header) != 1) {
				SafeParcelReader.skipUnknownField(parcel, header);
			} else {
				value = SafeParcelReader.readInt(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		return new zzx(value);
	}

	@Override
	public final Object[] newArray(int size) {
		return new zzx[size];
	}
}
