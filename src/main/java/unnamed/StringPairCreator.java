/*
 * Rebuilds a zzawh from a parcel in the SafeParcel format. It reads string fields 1 and 2 and
 * skips any other field id. newArray supplies typed arrays of the same class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzawh;

public final class StringPairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    final int end = SafeParcelReader.validateObjectHeader(parcel);
    String first = null;
    String second = null;
    // Reads field headers until the end position given by the object header; a field that never
    // appears leaves its string null.
    while (parcel.dataPosition() < end) {
      final int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: {
          first = SafeParcelReader.createString(parcel, header);
          break;
        }
        case 2: {
          second = SafeParcelReader.createString(parcel, header);
          break;
        }
        default: {
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        }
      }
    }
    // Checks that reading stopped exactly at the declared end before building the object.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzawh(first, second);
  }
  
  @Override
  public final Object[] newArray(final int n) {
    return new zzawh[n];
  }
}
