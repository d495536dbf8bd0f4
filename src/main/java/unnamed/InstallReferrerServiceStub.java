/*
 * Converts a raw IBinder into an s1 for the install-referrer service. If the binder has a local s1
 * implementation under that descriptor, it is returned directly; otherwise the binder is wrapped
 * in a c1.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.measurement.s1;

public abstract class InstallReferrerServiceStub extends com.google.android.gms.internal.measurement.z implements s1 {
   /**
    * The binder is dereferenced without a check, so callers must pass a non-null binder.
    */
   public static s1 asInterface(IBinder binder) {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      s1 result;
      if (localInterface instanceof s1) {
         result = (s1) localInterface;
      } else {
         result = new com.google.android.gms.internal.measurement.c1(binder);
      }

      return result;
   }

   protected InstallReferrerServiceStub() {
      super(null);
   }
}
