package com.calmelio.android.app;

import androidx.multidex.MultiDexApplication;

import unnamed.AppInjector;
import unnamed.ApplicationModule;
import unnamed.GeneratedComponentManager;
import unnamed.LazyValue;
import unnamed.UnsafeCasts;
import unnamed.ValueProvider;

/**
 * The application component is built lazily on first access and then reused.
 */
public abstract class Hilt_PFCApp extends MultiDexApplication implements GeneratedComponentManager {
    public final LazyValue componentManager = new LazyValue(new ValueProvider() {
        @Override
        public Object get() {
            return AppComponent.builder().appModule(new ApplicationModule(Hilt_PFCApp.this)).build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return getComponentManager().get();
    }

    public final LazyValue getComponentManager() {
        return this.componentManager;
    }

    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).injectApp((PFCApp) UnsafeCasts.unsafeCast(this));
        super.onCreate();
    }
}
