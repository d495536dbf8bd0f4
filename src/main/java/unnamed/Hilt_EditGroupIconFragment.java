/*
 * Makes EditGroupIconFragment injectable by Hilt and gives it a context bound to its component.
 * Both onAttach overloads build the wrapper once into appContext and then call injectFragment.
 * injectFragment gets the component from the lazily created manager and injects at most once.
 * getContext returns the stored wrapper and onGetLayoutInflater wraps the inflater, so both code
 * and inflated views reach the component. Order matters: super.onAttach first, then the wrapper,
 * then injection.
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
 * Hilt base fragment. The cast in injectFragment means only EditGroupIconFragment can extend it.
 */
public abstract class Hilt_EditGroupIconFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the wrapper around super.getContext(), not a plain application context. getContext
     * returns it once it is set.
     */
    public ContextWrapper appContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking creates one manager per fragment. The field is volatile so other
     * threads never see a half-built manager.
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

    public FragmentComponentManager createComponentManager() {
        // Public and non-final so a subclass can return its own manager. getComponentManager calls
        // it at most once per fragment.
        return new FragmentComponentManager(this);
    }

    /**
     * The wrapper is created once and then reused for the fragment's lifetime.
     */
    public final void ensureContext() {
        if (appContext == null) {
            // super.getContext() avoids calling the getContext override, which would come back
            // here and recurse.
            appContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectFragment() {
        // Both onAttach overloads call this. The flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            // The component must implement FragmentComponent with injectEditGroupIconFragment. Any
            // other component type throws ClassCastException on this cast.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            component.injectEditGroupIconFragment((EditGroupIconFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so null is returned and no wrapper is built.
        if (super.getContext() == null && appContext == null) {
            return null;
        }
        ensureContext();
        return appContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt view model factory wraps the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // For an activity host this also runs onAttach(Activity) below, which injects, so
        // injectFragment here returns early.
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater get a context wrapped for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // The fragment must not be attached to a different activity than the one its context was created for.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before ensureContext so the check compares a wrapper from an earlier attach, not
        // one made for this activity.
        ContextWrapper contextWrapper = appContext;
        boolean conditionOk = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(conditionOk, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // On a first attach the check passes with a null wrapper, and the wrapper is created here.
        ensureContext();
        injectFragment();
    }
}
