/*
 * Hilt base fragment that provides a component-aware context and injects the fragment as a
 * QrScannerFragment when it attaches. The component manager is created lazily under a lock, and
 * the context wrapper is built once from the host context. The injected flag makes injection
 * happen only once, even when both onAttach overloads run for the same attachment.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base Fragment that injects the QR scanner fragment once it is attached.
 */
public abstract class HiltFragmentWrapper extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * Volatile, and paired with the lock below, so the double-checked creation in
     * getComponentManager publishes a single manager per fragment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Never reset, so a later re-attach does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /** Returns the {@link FragmentComponentManager} */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the {@link FragmentComponentManager} */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        // Built once from the host context; later calls keep the first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((QrScannerFragmentInjector) generatedComponent()).injectQrScannerFragment((QrScannerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach nothing has been wrapped, so null is returned. Once the wrapper exists, it
        // is returned even if the host context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so that Hilt view models can be created through it.
        return DefaultViewModelFactories.getFragmentFactory(
                /* owner = */ this, /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps a fresh inflater so that views inflated by this fragment can reach the
        // component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach to a different activity fails here with IllegalStateException;
        // reattaching to the same activity passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectOnce();
    }
}
