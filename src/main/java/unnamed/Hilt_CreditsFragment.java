/*
 * Makes CreditsFragment injectable by Hilt and gives it a context tied to its component. Whichever
 * onAttach overload runs, the host context is wrapped once through FragmentComponentManager and
 * kept in contextWrapper. Then inject() fetches the component from a lazily built manager and
 * injects this instance at most once. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so callers and inflated views resolve against the fragment's component. The default
 * ViewModel factory is routed through DefaultViewModelFactories. The wrapper is always built
 * before injection, and both depend on super.onAttach having run.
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

/**
 * Hilt base fragment that wraps the context and injects CreditsFragment once.
 */
public abstract class Hilt_CreditsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach, or by getContext once a base context exists. Nothing here clears
     * it, so it keeps wrapping the first host's context.
     */
    public ContextWrapper contextWrapper;
    /**
     * This field is volatile for the double-checked locking in getComponentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Written and read without componentLock. It only stops a second injection on the same
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking creates at most one component manager across threads.
     */
    public final FragmentComponentManager getComponentManager() {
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
     * Creates the component manager. This method can be overridden by subclasses to provide a
     * custom implementation.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The wrapper is created lazily from the base context and then kept.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext override calls back into
            // this method and would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The injected flag makes repeat onAttach calls a no-op; the cast assumes this is a
     * CreditsFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CreditsFragmentInjector) generatedComponent()).injectCreditsFragment(
                    (CreditsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, while no wrapper exists yet.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built from the component. Other view models fall back to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // For an activity host, Fragment.onAttach(Context) also calls onAttach(Activity), so both
        // overloads can run for one attach. The injected flag keeps injection to a single run.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rewrapped so that inflated views see the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper so the check compares against a wrapper from an earlier
        // attach, not one just built for this activity.
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment reattached to a different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        inject();
    }
}
