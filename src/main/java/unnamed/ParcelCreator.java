/*
 * Rebuilds zzmi objects from a Parcel by delegating to zzmi's Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzmi;

public final class ParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new zzmi(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns an array of the requested size whose slots are all null.
      return new zzmi[size];
   }
}
