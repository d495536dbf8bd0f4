// Stand-in for Play services measurement's R8-renamed binder base (com.google.android.gms.internal.measurement.z),
// which no served artifact holds: a Binder that is its own interface.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class z extends Binder implements IInterface {
    public z(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
