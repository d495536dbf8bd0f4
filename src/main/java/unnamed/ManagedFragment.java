/*
 * Fragment base that wires dependency injection through a lazily created component manager and a
 * wrapping context. On attach it builds the context wrapper once from the fragment's base context,
 * then injects itself once through the generated component. getContext and the layout inflater
 * both hand out wrapped contexts, so views see the same component. The component manager is
 * created at most once under componentLock, and the injected flag stops repeated attaches from
 * injecting again.
 */
package unnamed;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class ManagedFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ManagedFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built manager, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The wrapper is built only once; later attaches reuse it, which is why the Activity overload
     * rejects a different activity.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The flag makes a second call, for example from the other onAttach overload, a no-op; it is
     * not synchronized.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ManagedFragmentInjector) generatedComponent()).injectFragment(this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a base context nor a wrapper; once a wrapper
        // has been built it is returned even after detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt over a wrapped context, so views inflated by this fragment
        // resolve through the same component.
        LayoutInflater wrapped = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        return wrapped;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        boolean valid = true;
        // Valid when no wrapper exists yet or the wrapper's activity is this one; attaching to a
        // different activity makes checkState throw with the message below.
        if (!(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity)) {
            valid = false;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
