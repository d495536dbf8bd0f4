/*
 * Wires Hilt injection into CreditDetailsFragment via CreditDetailsFragmentInjector. The first
 * attach wraps the host context into componentContext and then calls injectOnce. injectOnce
 * reaches the component through generatedComponent and the lazily built manager. getContext serves
 * the cached wrapper, while the layout inflater wraps its own context on each call. View models go
 * through Hilt's fragment factory. Either onAttach overload may run first; the null check in
 * ensureContext and the injected flag mean the second adds nothing new.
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
 * Hilt base Fragment that injects the credit details fragment once it is attached.
 */
public abstract class Hilt_CreditDetailsFragment extends Fragment implements GeneratedComponentManager<Object> {

    /* context is null if onAttach() hasn't been called. */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Held only while componentManager is created.
     */
    public final Object lock = new Object();
    /**
     * Both onAttach overloads call injectOnce. This flag keeps injection to at most once per
     * fragment instance.
     */
    public boolean injected = false;

    /**
     * Forces the component manager into existence on first use.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /** Returns the {@link FragmentComponentManager} */
    public final FragmentComponentManager getComponentManager() {
        // An unlocked first check, then a locked second one, so concurrent first callers still
        // create only one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the {@link FragmentComponentManager} */
    public FragmentComponentManager createComponentManager() {
        // Runs at most once per instance, from inside the lock.
        return new FragmentComponentManager(this);
    }

    /**
     * The base context is wrapped only once. A later call keeps the first wrapper, even after a
     * re-attach.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            // super.getContext is needed here because this class's getContext calls ensureContext,
            // which would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before the injection call, so an injection that throws is not
            // retried.
            injected = true;
            ((CreditDetailsFragmentInjector) generatedComponent()).injectCreditDetailsFragment((CreditDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attachment there is no base context, so null is returned rather than a wrapper
        // around null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        // After detach, super.getContext is null but the cached wrapper is still returned.
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels without a Hilt binding fall back to the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                /* owner = */ this, /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The wrapper is made before injection, and on a second attach both calls find their work
        // already done.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a context that wraps this fragment, not the bare inflater context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The existing wrapper is tied to the first activity, so attaching to a different activity
        // fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Reached only when the check passed; on failure checkState has already thrown
        // IllegalStateException.
        ensureContext();
        injectOnce();
    }
}
