/*
 * Converts a raw IBinder into an r8 for the measurement manager. A null binder yields null.
 * Otherwise a local r8 implementation under the descriptor is returned directly, and any other
 * binder is wrapped in a t8.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.ov;

public abstract class MeasurementManagerStub extends ov implements com.google.android.gms.internal.ads.r8 {
   public static com.google.android.gms.internal.ads.r8 asInterface(IBinder binder) {
      com.google.android.gms.internal.ads.r8 result;
      // This explicit null check means a null binder never reaches queryLocalInterface.
      if (binder == null) {
         result = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
         if (localInterface instanceof com.google.android.gms.internal.ads.r8) {
            result = (com.google.android.gms.internal.ads.r8) localInterface;
         } else {
            result = new com.google.android.gms.internal.ads.t8(binder);
         }
      }

      return result;
   }

   protected MeasurementManagerStub() {
      super(null);
   }
}
