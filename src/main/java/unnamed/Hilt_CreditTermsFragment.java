/*
 * Wires Hilt injection into CreditTermsFragment through CreditTermsFragmentInjector. The first
 * attach wraps the host context in contextWrapper and then injects through generatedComponent,
 * whose manager is built lazily, at most once. getContext returns the cached wrapper, and the
 * inflater wraps its own context on each call. View models go through Hilt's fragment factory,
 * with the default one as fallback. The second onAttach overload to run finds the wrapper made and
 * the injected flag set, so it repeats nothing.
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
 * inject casts this instance to CreditTermsFragment, so a subclass of any other type fails at its
 * first attach.
 */
public abstract class Hilt_CreditTermsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, then kept for the instance's life, even after detach.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager, which is volatile for the unlocked first
     * check.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // inject casts this result to CreditTermsFragmentInjector, and a component lacking it
        // throws ClassCastException.
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked creation, so at most one manager exists even under concurrent calls.
     */
    public final FragmentComponentManager getComponentManager() {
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
        // Called at most once, inside the lock in getComponentManager.
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first call wraps the base context, and later calls keep that wrapper.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // super.getContext is used because this class's getContext calls ensureContext, so
            // calling it here would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Runs once per instance even though both onAttach overloads call it. The target is cast to
     * CreditTermsFragment.
     */
    public void inject() {
        if (!this.injected) {
            // Set before injecting, so an injection that throws is not retried on the next attach.
            this.injected = true;
            ((CreditTermsFragmentInjector) generatedComponent()).injectFragment((CreditTermsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, unless a wrapper was already made.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        // Reached after detach too, when only the cached wrapper remains.
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models without a Hilt binding are made by the default factory passed in here.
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
        // Inflated views get the manager-wrapped context instead of the inflater's original one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        boolean valid = true;
        // A reattach must target the same activity as the existing wrapper. Otherwise the check
        // throws, because these fragments must not be retained.
        if (!(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity)) {
            valid = false;
        }
        // A false valid throws IllegalStateException with this message.
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
