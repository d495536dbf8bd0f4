package unnamed;

import android.os.IBinder;
import android.os.IInterface;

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
}
