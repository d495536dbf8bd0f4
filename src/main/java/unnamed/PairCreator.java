/*
 * Parcelable creator that rebuilds a zzaao from two fields read by id. Id 1 fills first, id 2
 * fills second, and any other id goes to M. Missing fields leave 0. The loop reads until the
 * parcel position reaches the value N returned, and then v is called with that value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzaao;

public final class PairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.N(parcel);
    int first = 0;
    int second = 0;

    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.E(parcel);
      switch(SafeParcelReader.w(header)) {
        case 1:
          first = SafeParcelReader.G(parcel, header);
          break;
        case 2:
          second = SafeParcelReader.G(parcel, header);
          break;
        default:
          SafeParcelReader.M(parcel, header);
      }
    }

    SafeParcelReader.v(parcel, end);
    return new zzaao(first, second);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzaao[size];
  }
}
