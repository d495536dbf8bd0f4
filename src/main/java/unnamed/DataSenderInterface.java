/*
 * IInterface contract passing a byte payload and tag with a SafetyNetCallbacks callback.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface DataSenderInterface extends IInterface {

	void deliverPayload(SafetyNetCallbacks callback, byte[] payload, String tag) throws RemoteException;
}
