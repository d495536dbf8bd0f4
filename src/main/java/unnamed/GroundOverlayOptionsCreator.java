/*
 * Rebuilds GroundOverlayOptions from a safe-parcel stream. The object header gives the end
 * position, and each field header inside it is read and dispatched by id. Ids 2 to 13 fill locals;
 * any other id, including 1, is skipped. An absent field keeps its default (null, 0.0 or false),
 * and a repeated id keeps its last value. For example, a parcel holding only ids 3 and 9 yields a
 * position and a true or false flag, with every other argument at its default.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayOptionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// end is the absolute parcel position where this object's data stops. The loop below must
		// not read past it.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		IBinder binder = null;
		LatLng lng = null;
		LatLngBounds bounds = null;
		float field4 = 0.0F;
		float field5 = 0.0F;
		float field7 = 0.0F;
		float field8 = 0.0F;
		boolean field9 = false;
		float field10 = 0.0F;
		float field11 = 0.0F;
		float field12 = 0.0F;
		boolean field13 = false;

		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 2:
					binder = SafeParcelReader.readIBinder(parcel, header);
					break;
				case 3:
					lng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
					break;
				case 4:
					field4 = SafeParcelReader.readFloat(parcel, header);
					break;
				case 5:
					field5 = SafeParcelReader.readFloat(parcel, header);
					break;
				case 6:
					bounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
					break;
				case 7:
					field7 = SafeParcelReader.readFloat(parcel, header);
					break;
				case 8:
					field8 = SafeParcelReader.readFloat(parcel, header);
					break;
				case 9:
					field9 = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 10:
					field10 = SafeParcelReader.readFloat(parcel, header);
					break;
				case 11:
					field11 = SafeParcelReader.readFloat(parcel, header);
					break;
				case 12:
					field12 = SafeParcelReader.readFloat(parcel, header);
					break;
				case 13:
					field13 = SafeParcelReader.readBoolean(parcel, header);
					break;
				// Skipping by the header's size lets the reader move past fields it does not know
				// without losing its place.
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		// Checks that the read position landed exactly on end, and fails otherwise.
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The arguments follow field-id order, 2 through 13.
		return new GroundOverlayOptions(binder, lng, field4, field5, bounds, field7, field8, field9, field10, field11, field12, field13);
	}

	@Override
	public final Object[] newArray(int size) {
		return new GroundOverlayOptions[size];
	}
}
