// Stand-in for Play Core's R8-renamed asset module service callback (com.google.android.play.core.assetpacks.a); Play
// Core is served by no registry this build reaches. The callback the service answers a call through, for one task.
package com.google.android.play.core.assetpacks;

import android.os.Bundle;
import android.util.Log;

import com.google.android.play.core.internal.p;

import unnamed.ModuleListener;
import unnamed.ModuleManager;

public class a<T> extends p {
    public final ModuleManager manager;
    public final ModuleListener<T> task;

    public a(ModuleManager manager, ModuleListener<T> task) {
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
        this.manager = manager;
        this.task = task;
    }

    public a(ModuleManager manager, ModuleListener<T> task, char[] unused) {
        this(manager, task);
    }

    public a(ModuleManager manager, ModuleListener<T> task, int[] unused) {
        this(manager, task);
    }

    /** onKeepAlive */
    public void V(Bundle bundle, Bundle extras) {
        Log.i("AssetPackServiceImpl", "onKeepAlive(" + bundle.getBoolean("keep_alive") + ")");
    }
}
