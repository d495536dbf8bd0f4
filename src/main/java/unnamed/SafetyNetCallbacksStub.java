/*
 * Turns incoming binder transactions for the ISafetyNetCallbacks interface into calls on the
 * abstract callback methods that subclasses implement. The interface descriptor goes to the
 * superclass; dispatchTransaction picks a method by transaction code and reads its arguments from
 * the parcel in the order they were written, usually a Status first.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zza;
import com.google.android.gms.safetynet.zzd;
import com.google.android.gms.safetynet.zzf;
import com.google.android.gms.safetynet.zzh;

public abstract class SafetyNetCallbacksStub extends BinderStub implements SafetyNetCallbacks {

  public SafetyNetCallbacksStub() {
    super("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException {
    // Only codes 1, 2, 3, 4, 6, 8, 10, 11 and 15 are handled, and the reply parcel is never
    // written.
    switch (code) {
      case 1:
        onAttestationResult(
          ParcelReader.readParcelable(data, Status.CREATOR),
          ParcelReader.readParcelable(data, zza.CREATOR));
        break;

      case 2:
        // Code 2 carries a bare string with no Status.
        onStringResult(data.readString());
        break;

      case 3:
        onSafeBrowsingResult(
          ParcelReader.readParcelable(data, Status.CREATOR),
          ParcelReader.readParcelable(data, SafeBrowsingData.CREATOR));
        break;

      case 4:
        // Codes 4 and 10 read a boolean after the Status.
        onIsEnabledResult(
          ParcelReader.readParcelable(data, Status.CREATOR),
          ParcelReader.readBoolean(data));
        break;

      case 6:
        onHarmfulAppsResult(
          ParcelReader.readParcelable(data, Status.CREATOR),
          ParcelReader.readParcelable(data, zzf.CREATOR));
        break;

      case 8:
        onRecaptchaResult(
          ParcelReader.readParcelable(data, Status.CREATOR),
          ParcelReader.readParcelable(data, zzd.CREATOR));
        break;

      case 10:
        onEnableResult(
          ParcelReader.readParcelable(data, Status.CREATOR),
          ParcelReader.readBoolean(data));
        break;

      case 11:
        // Code 11 carries a Status alone.
        onStatusResult(ParcelReader.readParcelable(data, Status.CREATOR));
        break;

      case 15:
        onAppRemovalResult(
          ParcelReader.readParcelable(data, Status.CREATOR),
          ParcelReader.readParcelable(data, zzh.CREATOR));
        break;

      // Any other code returns false to report it as not handled; handled codes reach the return
      // true below.
      default:
        return false;
    }
    return true;
  }
}
