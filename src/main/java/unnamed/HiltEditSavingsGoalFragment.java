/*
 * Base fragment that connects an EditSavingsGoalFragment to its generated Hilt component. The
 * component manager is created lazily under a lock, and the context is wrapped once so that
 * lookups go through the component. Injection happens on the first attach only. Both onAttach
 * overloads create the wrapper before injecting, and the Activity overload first rejects a
 * reattachment to a different activity.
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

public abstract class HiltEditSavingsGoalFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper baseContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the double-checked creation in getComponentManager. The manager field is volatile, so
     * the unlocked first read sees a fully built manager.
     */
    public final Object componentManagerLock;
    public boolean injected;

    public HiltEditSavingsGoalFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and reused on later attaches, which is why onAttach(Activity)
        // checks that it belongs to the same activity.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Context getContext() {
        // Before the first attach both contexts are null, so null is returned instead of building
        // a wrapper around nothing.
        if (super.getContext() == null && this.baseContext == null) {
            return null;
        }
        this.initContextWrapper();
        return this.baseContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so another attach through either overload does not
        // inject twice. The unchecked cast assumes the concrete subclass is
        // EditSavingsGoalFragment.
        if (!this.injected) {
            this.injected = true;
            ((EditSavingsGoalFragment_GeneratedInjector) this.generatedComponent()).injectEditSavingsGoalFragment((EditSavingsGoalFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper baseContext = this.baseContext;
        boolean checkArgument;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // being attached; otherwise checkState fails with the message below.
        if (baseContext != null && FragmentComponentManager.findActivity(baseContext) != activity) {
            checkArgument = false;
        } else {
            checkArgument = true;
        }
        Preconditions.checkState(checkArgument, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // The inflater's context is wrapped with this fragment in the same way as in getContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
