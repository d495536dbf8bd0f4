// Stand-in for Play Core's R8-renamed IAssetModuleService (com.google.android.play.core.internal.r); Play Core is
// served by no registry this build reaches. The asset module service's calls that the copies make.
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.assetpacks.a;

public interface r extends IInterface {
    /** notifyModuleCompleted */
    void F3(String packageName, Bundle module, Bundle extras, a<?> callback) throws RemoteException;

    /** notifyChunkTransferred */
    void c3(String packageName, Bundle chunk, Bundle extras, a<?> callback) throws RemoteException;

    /** notifySessionFailed */
    void x4(String packageName, Bundle session, Bundle extras, a<?> callback) throws RemoteException;
}
