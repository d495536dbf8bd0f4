/*
 * Client-side binder proxy for the SafetyNet service interface. deliverPayload writes the
 * callbacks interface, a byte array and a string into a parcel, in that order, and sends it as
 * transaction code 7.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SafetyNetServiceProxy extends BaseBinderProxy implements DataSenderInterface {
    public SafetyNetServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.safetynet.internal.ISafetyNetService");
    }

    @Override // unnamed.DataSenderInterface
    public final void deliverPayload(SafetyNetCallbacks callbacks, byte[] bArr, String str) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, callbacks);
        parcel.writeByteArray(bArr);
        parcel.writeString(str);
        transact(7, parcel);
    }
}
