/*
 * Makes HomeFragment injectable by Hilt, with a fixed layout and a context bound to its component.
 * Each onAttach overload builds the wrapper once into appContext. Then injectFragment casts the
 * lazily created component to HomeFragmentComponent and injects this instance once. getContext
 * hands out the stored wrapper and onGetLayoutInflater wraps the framework inflater, so code and
 * inflated views both resolve against the component. The ViewModel factory is also routed through
 * DefaultViewModelFactories.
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
import com.calmelio.android.ui.home.HomeFragment;
import androidx.lifecycle.ViewModelProvider;

import com.calmelio.android.ui.home.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base fragment inflated from a fixed layout. The cast in injectFragment means only
 * HomeFragment can extend it.
 */
public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set from the host context on first attach and never cleared here, so it stays bound to the
     * first activity.
     */
    public ContextWrapper appContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * layoutId is handed to Fragment, which inflates it as the fragment's view.
     */
    public Hilt_HomeFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Lazily creates the component manager under componentLock. The volatile read lets later calls
     * skip the lock.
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
        // Non-final so a subclass can supply its own manager. It is called under componentLock at
        // most once.
        return new FragmentComponentManager(this);
    }

    /**
     * Builds the wrapper from the first non-null base context and keeps it afterwards.
     */
    public final void ensureContext() {
        if (appContext == null) {
            // super.getContext() is used because the getContext override calls this method and
            // would recurse.
            appContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Injects HomeFragment at most once, whichever onAttach overload runs first.
     */
    public void injectFragment() {
        if (!injected) {
            injected = true;
            // A component that does not implement HomeFragmentComponent throws ClassCastException
            // here.
            HomeFragmentComponent component = (HomeFragmentComponent) generatedComponent();
            component.injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while neither a base context nor a wrapper exists.
        if (super.getContext() == null && appContext == null) {
            return null;
        }
        ensureContext();
        return appContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component. Others fall back to the default factory passed
        // in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Runs first so super.getContext() is set. For an activity host it also reaches
        // onAttach(Activity), which injects before the call below.
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The layout inflater's context is wrapped so inflated views resolve against this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // The fragment must not be attached to a different activity than the one its context was created for.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContext so the check compares with the wrapper from an earlier attach.
        ContextWrapper contextWrapper = appContext;
        boolean conditionOk = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(conditionOk, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // A first attach passes the check with a null wrapper and builds the wrapper here.
        ensureContext();
        injectFragment();
    }
}
