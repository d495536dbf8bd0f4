/*
 * Base fragment with a layout-id constructor that builds a Hilt component for itself and injects
 * JuniorTransferHostFragment dependencies when attached. getComponentManager creates the manager
 * lazily, under a lock. generatedComponent returns that manager's component, and inject casts the
 * component to the matching injector and runs it only once. getContext and onGetLayoutInflater
 * return context wrappers tied to this fragment, and the view-model factory is Hilt's default
 * fragment factory.
 */
package unnamed;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltLayoutFragmentAlt extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltLayoutFragmentAlt(int i) {
        // The int is the layout resource id that Fragment inflates in its default onCreateView.
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists. The
        // null check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    public final void initializeContext() {
        // Only the first call builds the wrapper from the host context; later calls keep it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag first ensures the component injects at most once per instance.
            // unsafeCast passes this base class as the subclass type.
            this.injected = true;
            ((JuniorTransferHostFragmentInjector) generatedComponent()).injectJuniorTransferHostFragment((JuniorTransferHostFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public Context getContext() {
        // Returns null before attach, when there is neither a host context nor a wrapper.
        // Otherwise it always returns the wrapper, creating it on demand.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Fragment.onAttach(Context) also calls onAttach(Activity) when there is a host activity, so
     * both overloads may inject. The flag keeps injection to one run.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflated views receive a context wrapped for this fragment rather than the inflater's
        // own context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must resolve to the activity now attaching; attaching to a different
        // activity fails checkState with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
