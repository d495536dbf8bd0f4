/*
 * Base fragment that ties itself to a Hilt-generated component. On attach it wraps the host
 * context and injects itself once. A lazily created FragmentComponentManager supplies the
 * component. getContext and onGetLayoutInflater hand out the wrapped context, so callers and
 * inflated views receive the wrapper instead of the raw host context. ViewModel creation is routed
 * through Hilt's default fragment factories.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment2 extends LayoutFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by initContextWrapper and then reused for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first null check in getComponentManager sees a fully published
     * manager created by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards inject, so attaching through both onAttach overloads, or attaching again, injects
     * only once.
     */
    public boolean injected;

    public HiltBaseFragment2(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The outer check skips the lock once a manager exists. The inner
        // check under componentLock stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Override to provide a different component manager.
     *
     * <p>Note: This method runs on both the application main thread and background threads because
     * of the use of double-check locking.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A non-null wrapper means an earlier attach. Because the wrapper is never rebuilt, the
        // check fails if its activity differs from the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on the component-aware wrapper of the superclass inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach there is neither a superclass context nor a wrapper, so null is returned
        // instead of wrapping null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();

        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only on the first call. Later calls keep this wrapper even if the superclass
            // context changes.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Inject this Fragment, if it has not yet been injected.
     */
    public void inject() {
        if (!this.injected) {
            // Set before the component call, so the flag stays true even if injection throws, and
            // injection is not retried.
            this.injected = true;
            ((ResultCallback4) this.generatedComponent()).handleResult((InjectableFragment2) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
