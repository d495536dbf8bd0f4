package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote service interface: holds the binder and the interface descriptor.
 */
public class BaseBinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The interface token goes first, since the service checks it before reading any
        // arguments.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Sends the call and waits; an exception the service wrote back is thrown here.
     */
    public void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so the reply is filled before readException runs.
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled even on failure, so data must not be reused after
            // transact.
            data.recycle();
            reply.recycle();
        }
    }
}
