// Stand-in for Play Core's R8-renamed IAssetModuleService proxy (com.google.android.play.core.internal.q); Play Core is
// served by no registry this build reaches, and the Play Store's asset module service it talks to can't be had here,
// so every call fails as a call to a service that is gone does.
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.play.core.assetpacks.a;

public final class q implements r {
    private final IBinder remote;

    public q(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void F3(String packageName, Bundle module, Bundle extras, a<?> callback) throws RemoteException {
        throw unavailable();
    }

    @Override
    public void c3(String packageName, Bundle chunk, Bundle extras, a<?> callback) throws RemoteException {
        throw unavailable();
    }

    @Override
    public void x4(String packageName, Bundle session, Bundle extras, a<?> callback) throws RemoteException {
        throw unavailable();
    }

    private static RemoteException unavailable() {
        return new RemoteException("The Play Store's asset module service is not available");
    }
}
