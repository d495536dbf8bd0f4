/*
 * Fragment base that attaches to Hilt in the same way as HiltInjectedFragment, except that
 * injection casts the component to ActivityInjector and this fragment to FlexFragment. On attach
 * it wraps the base context in a ContextWrapper tied to this fragment, then injects once. The
 * component manager is created lazily under componentLock with a second null check inside the
 * lock.
 */
package unnamed;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


public abstract class HiltInjectedFragmentAlt extends Fragment implements GeneratedComponentManager<Object> {

    // Created lazily under componentLock.
    public volatile FragmentComponentManager componentManager;

    /**
     * Dedicated monitor guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so when both onAttach overloads run for one attach, injection
     * still happens only once.
     */
    public boolean injected = false;

    /**
     * Wrapped context, built on first need and kept after that.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The fast path skips the lock once the manager is published through the volatile field;
        // the inner check stops a second creation by a thread that waited on the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply a different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Reads the base context via super, since this.getContext() calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectFragment((FlexFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns null while neither the base context nor the wrapped context exists.
    @Override
    public Context getContext() {
        // After the wrapper is built, it is returned even if the base context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by Hilt before it is returned.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Calling super first gives super.getContext() a value before the wrapper is made from it.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive a context wrapped for it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // An existing wrapped context must belong to the activity being attached.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Rejects reattaching to a different activity, because the existing wrapper belongs to the
        // first one.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
