package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder that is also its own interface, so asBinder returns itself.
 */
public class BinderStub extends Binder implements IInterface {
    public IBinder asBinder() {
        return this;
    }
}
