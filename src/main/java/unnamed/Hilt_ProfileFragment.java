/*
 * Makes ProfileFragment injectable by Hilt and gives it a context bound to its component. Each
 * onAttach overload wraps the host context once into componentContext through initContextWrapper.
 * It then calls inject(), which casts the lazily created component to FragmentInjector8 and
 * injects this instance once. getContext returns the stored wrapper, onGetLayoutInflater wraps the
 * inflater for inflated views, and the ViewModel factory is routed through
 * DefaultViewModelFactories. The no-arg constructor leaves view creation to the subclass and sets
 * the lock and flag, whose fields lack initializers.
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

public abstract class Hilt_ProfileFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Stays null until a base context exists. Once set it is never replaced here, so it keeps
     * wrapping the first host.
     */
    public ContextWrapper componentContext;
    /**
     * Must be volatile so the unlocked read in getComponentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Not guarded by componentLock. It only stops a second injection on the same instance.
     */
    public boolean injected;

    public Hilt_ProfileFragment() {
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
        // The second check under the lock ensures at most one manager is created.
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
    public Context getContext() {
        // Only before any attach and before any wrapper exists does this return null. After that
        // the wrapper is returned even if the host context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContextWrapper();

        return componentContext;
    }

    public final void initContextWrapper() {
        // The first wrapper is kept, so later host contexts do not replace it.
        if (this.componentContext == null) {
            // super.getContext() keeps this from calling the getContext override, which would call
            // back here and recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Inject this Fragment, if it has not yet been injected.
     */
    public void inject() {
        // A component that does not implement FragmentInjector8 makes the cast below throw
        // ClassCastException.
        if (!this.injected) {
            // The flag is set before injecting, so both onAttach paths inject at most once.
            this.injected = true;
            ((FragmentInjector8) this.generatedComponent()).inject((ProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in, wrapped for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Context context) {
        // For an activity host this also reaches onAttach(Activity) below, which injects first, so
        // inject() here returns early.
        super.onAttach(context);
        // super.onAttach must come first, so super.getContext() is available for the wrapper.
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper so the check compares with the wrapper from an earlier
        // attach, not one built now.
        final ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching to another activity fails this check with the message, since the wrapper is
        // bound to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // A first attach passes with a null wrapper and builds the wrapper here.
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        // Each call makes a new wrapper around the framework inflater. componentContext is not
        // used here.
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through a wrapper tied to this fragment, not through the plain host
        // inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
