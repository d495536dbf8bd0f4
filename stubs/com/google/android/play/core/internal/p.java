// Stand-in for Play Core's R8-renamed binder stub base (com.google.android.play.core.internal.p); Play Core is served
// by no registry this build reaches. A binder that is its own interface, registered under its descriptor.
package com.google.android.play.core.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class p extends Binder implements IInterface {
    public p(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
