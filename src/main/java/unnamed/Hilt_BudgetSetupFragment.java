/*
 * Wires Hilt injection into BudgetSetupFragment. Either onAttach overload wraps the host context
 * once and then injects through the component, and the injected flag turns every later attach into
 * a no-op. getContext and onGetLayoutInflater hand out wrapped contexts instead of the plain ones.
 * View models come from Hilt's fragment factory, with the default factory as fallback. The
 * component manager behind all of this is built at most once under componentLock, on the first
 * call to generatedComponent.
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
 * Fragment base that sets up the Hilt component and injects BudgetSetupFragment once per instance.
 */
public abstract class Hilt_BudgetSetupFragment extends Fragment implements GeneratedComponentManager<Object>
{
    /**
     * Volatile so that the double-checked creation in getComponentManager is published safely to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until the first attach, then kept for the life of the instance, even after detach.
     */
    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Used only to serialize creation of componentManager.
     */
    public final Object componentLock;
    
    public Hilt_BudgetSetupFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public final Object generatedComponent() {
        // inject casts this result to BudgetSetupFragmentInjector, so the component must implement
        // it or the cast throws ClassCastException.
        return this.getComponentManager().generatedComponent();
    }
    
    /**
     * Double-checked locking, so only one component manager is ever created.
     */
    public final FragmentComponentManager getComponentManager() {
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
     * Called at most once per instance, from inside the lock in getComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    /**
     * The wrapper is created once and then reused for every later getContext call.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext is needed because this class's getContext calls back into this
            // method, which would recurse without end.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
    
    /**
     * The injected flag keeps repeated onAttach calls from injecting twice.
     */
    public void inject() {
        if (!this.injected) {
            // Set before the call, so an injection that throws is not retried on a later attach.
            this.injected = true;
            ((BudgetSetupFragmentInjector)this.generatedComponent()).injectBudgetSetupFragment((BudgetSetupFragment)UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public Context getContext() {
        // Returns null before the first attach, matching the plain Fragment behaviour.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        // After a detach, super.getContext is null but the cached wrapper is still returned.
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models while keeping the default factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Both overloads end with these two calls. Whichever runs second finds the wrapper set and
        // the flag true, so nothing repeats.
        this.inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // The inflater uses a Hilt wrapper so that inflated views can be injected too.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        boolean b;
        // A wrapper built for a different activity means this fragment was retained, and that is
        // rejected.
        if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
            b = true;
        }
        else {
            b = false;
        }
        // A false check throws IllegalStateException with this message.
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }
}
