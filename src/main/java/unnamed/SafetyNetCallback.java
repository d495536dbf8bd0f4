/*
 * Binder-facing callback interface, extending IInterface, with one method per kind of SafetyNet
 * result. Most methods pair a Status with a payload, while onTokenResult carries only a String and
 * onStatus only a Status. Every method may throw RemoteException, because calls can come from
 * another process.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zza;
import com.google.android.gms.safetynet.zzd;
import com.google.android.gms.safetynet.zzf;
import com.google.android.gms.safetynet.zzh;

public interface SafetyNetCallback extends IInterface {
    void onAttestationResult(Status status, zzd zzdArg) throws RemoteException;

    /**
     * z is the boolean result delivered alongside the status.
     */
    void onVerifyAppsEnabled(Status status, boolean z) throws RemoteException;

    void onSafeBrowsingData(Status status, SafeBrowsingData safeBrowsingDataArg) throws RemoteException;

    void onUrlCheckEnabled(Status status, boolean z) throws RemoteException;

    void onHarmfulAppsResult(Status status, zzh zzhArg) throws RemoteException;

    void onHarmfulAppsList(Status status, zzf zzfArg) throws RemoteException;

    void onTokenResult(String str) throws RemoteException;

    void onAttestationStatus(Status status, zza zzaArg) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
