/*
 * Holds one zzvu value and, each time a is invoked, casts the target to j30 and passes that value
 * to its N5 method.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvu;

public final class AdSizeParcelCallback implements com.google.android.gms.internal.ads.cg {
  public final zzvu adSizeParcel;

  public AdSizeParcelCallback(zzvu adSizeParcel) {
    this.adSizeParcel = adSizeParcel;
  }

  @Override
  public final void a(Object target) throws RemoteException {
    zzvu adSizeParcel = this.adSizeParcel;
    ((com.google.android.gms.internal.ads.j30) target).N5(adSizeParcel);
  }
}
