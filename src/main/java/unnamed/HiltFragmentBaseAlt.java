/*
 * Fragment base that injects its dependencies on attach and exposes a context that carries the
 * component. On attach it wraps the host context through FragmentComponentManager, then runs
 * inject once. inject casts the component to ResultCallback6 and hands it this fragment cast to
 * its concrete subclass. The same wrapping is used for getContext and for the layout inflater, so
 * views inflated by the fragment reach the same component.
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

public abstract class HiltFragmentBaseAlt extends Fragment implements GeneratedComponentManager<Object>
{
    public ContextWrapper contextWrapper;

    /**
     * volatile for the double-checked creation in getComponentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltFragmentBaseAlt(int contentLayoutId)
    {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextIfNeeded() {
        // Built on the first attach and kept afterwards, so later getContext calls return the same
        // wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        // Both onAttach overloads call inject and may both run during one attach. The flag keeps
        // injection to one run.
        if (!injected) {
            injected = true;
            Object myModule = generatedComponent();
            MarqetaConfirmDetailsFragment fragment =
                    (MarqetaConfirmDetailsFragment) UnsafeCasts.unsafeCast(this);
            ((ResultCallback6) myModule).onResult(fragment);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no context and no wrapper yet. Once the wrapper
        // exists, it is returned even if super.getContext is null.
        return super.getContext() == null && this.contextWrapper == null ? null : this.getContextHelper();
    }

    private Context getContextHelper()
    {
        this.initContextIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        // Hands the framework's default factory to DefaultViewModelFactories, which returns the
        // factory this fragment uses.
        return DefaultViewModelFactories.getFragmentFactory(this, delegate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextIfNeeded();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater in a component context so views inflated for this fragment can reach
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflator, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper from an earlier attach belongs to a different activity, which happens
        // when one fragment instance is attached to a second host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextIfNeeded();
        this.inject();
    }
}
