/*
 * Binder interface through which the SafetyNet service hands results back. Each method receives
 * one kind of answer. Most of them also receive the call's Status. onStringResult is the only one
 * that gets a bare string.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zza;
import com.google.android.gms.safetynet.zzd;
import com.google.android.gms.safetynet.zzf;
import com.google.android.gms.safetynet.zzh;

/**
 * The SafetyNet service's callbacks (ISafetyNetCallbacks): one method a result the service sends back.
 */
public interface SafetyNetCallbacks extends IInterface {
    void onAttestationResult(Status status, zza result);

    /**
     * Takes no Status, unlike every other callback here.
     */
    void onStringResult(String result);

    void onSafeBrowsingResult(Status status, SafeBrowsingData data);

    void onIsEnabledResult(Status status, boolean enabled);

    void onHarmfulAppsResult(Status status, zzf result);

    void onRecaptchaResult(Status status, zzd result);

    void onEnableResult(Status status, boolean enabled);

    /**
     * Used for answers that carry nothing beyond the Status.
     */
    void onStatusResult(Status status);

    void onAppRemovalResult(Status status, zzh result);
}
