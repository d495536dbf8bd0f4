/*
 * Rebuilds a zzth from a Parcel by reading headers until the parcel position reaches the end value
 * taken at the start. Each header's number selects which of ten locals to fill. All ten are then
 * passed to the zzth constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzth;

public final class AdsParcelCreator
		implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return new zzth[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.N(parcel);
		// A field whose number never appears keeps its default here: zero, null or false.
		long field3 = 0L;
		long field9 = 0L;
		String field2 = null;
		String field4 = null;
		String field5 = null;
		String field6 = null;
		Bundle field7 = null;
		String field10 = null;
		boolean field8 = false;
		int field11 = 0;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.E(parcel);
			switch (SafeParcelReader.w(header)) {
			// Any number other than 2 through 11 lands here, and its local values stay unchanged.
			default:
				SafeParcelReader.M(parcel, header);
				break;
			case 2:
				field2 = SafeParcelReader.q(parcel, header);
				break;
			case 3:
				field3 = SafeParcelReader.J(parcel, header);
				break;
			case 4:
				field4 = SafeParcelReader.q(parcel, header);
				break;
			case 5:
				field5 = SafeParcelReader.q(parcel, header);
				break;
			case 6:
				field6 = SafeParcelReader.q(parcel, header);
				break;
			case 7:
				field7 = SafeParcelReader.f(parcel, header);
				break;
			case 8:
				field8 = SafeParcelReader.x(parcel, header);
				break;
			case 9:
				field9 = SafeParcelReader.J(parcel, header);
				break;
			case 10:
				field10 = SafeParcelReader.q(parcel, header);
				break;
			case 11:
				field11 = SafeParcelReader.G(parcel, header);
			}
		}
		// Receives the same end value after the loop and before construction.
		SafeParcelReader.v(parcel, end);
		// Arguments follow case numbers 2 to 11, not the order the locals are declared in, so
		// field9 comes after field8.
		return new zzth(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
	}
}
