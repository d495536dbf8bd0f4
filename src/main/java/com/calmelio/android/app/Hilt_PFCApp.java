/*
 * Base application that owns the dependency graph: the component manager builds an AppComponent on
 * demand through its supplier, handing it the application as context. onCreate injects the PFCApp
 * subclass before the framework onCreate runs.
 */
package com.calmelio.android.app;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppInjector;

public abstract class Hilt_PFCApp extends MultiDexApplication implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder().appModule(new ApplicationContextModule(Hilt_PFCApp.this)).build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }

    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).injectApp((PFCApp) UnsafeCasts.unsafeCast(this));
        super.onCreate();
    }
}
