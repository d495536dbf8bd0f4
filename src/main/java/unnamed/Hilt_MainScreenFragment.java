/*
 * Makes MainScreenFragment injectable by Hilt, with a fixed layout and a context bound to its
 * component. Both onAttach overloads call injectContext and then inject(). Despite its name,
 * injectContext only builds the context wrapper into componentContext. inject() gets the component
 * from componentManager() and injects this instance once. getContext returns the stored wrapper
 * and onGetLayoutInflater wraps the inflater for inflated views. The constructor sets
 * componentLock and injected, since those fields are declared without initializers.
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
 * Fragment base that builds its component manager lazily and injects dependencies once, when it is
 * attached.
 */
public abstract class Hilt_MainScreenFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so an unlocked read in componentManager() sees either null or a fully built
     * manager.
     */
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentLock;
    public boolean injected;

    private void injectContext() {
        // The wrapper is created only once. Later calls reuse it even if the base context changes.
        if (this.componentContext == null) {
            // super.getContext() is needed here because getContext in this class calls
            // injectContext and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the field is volatile so a second thread sees the fully built
        // manager, and the lock makes sure only one manager is ever created.
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = createComponentManager();
                }
            }
        }
        return this.hiltComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        // Non-final so a subclass can supply its own manager. componentManager() calls it at most
        // once.
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag makes injection happen at most once, although both onAttach overloads call this
        // method.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).inject((MainScreenFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, and before any wrapper exists, this returns null rather than building a
        // wrapper around a missing context.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        injectContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component. Others fall back to the default factory passed
        // in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * i is the content layout passed to Fragment. The lock must be assigned here because the final
     * field has no initializer.
     */
    public Hilt_MainScreenFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Runs first so super.getContext() is set. For an activity host it also reaches
        // onAttach(Activity) below, so inject() here usually returns early.
        super.onAttach(context);
        injectContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt around the component-aware context so that views it inflates can
        // reach the component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before injectContext so the check compares against the wrapper from an earlier
        // attach.
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment re-attached to a new activity would keep a wrapper around the old
        // one. This check fails fast in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // On a first attach the wrapper is null, so the check passes and the wrapper is built
        // here.
        injectContext();
        inject();
    }
}
