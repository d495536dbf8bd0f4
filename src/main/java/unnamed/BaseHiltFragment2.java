/*
 * componentContext is built lazily from the fragment's own context, and both onAttach overloads
 * build it and then call inject. The injected flag makes injection happen once however many attach
 * calls arrive. getContext and the layout inflater expose wrapped contexts, so code reading either
 * sees the Hilt component.
 */
package unnamed;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base Fragment for a Hilt app that wraps its {@link Context} in a component context
 * and injects itself when attached.
 */
public abstract class BaseHiltFragment2 extends FragmentBase {

    public ContextWrapper componentContext;

    /**
     * Set before the component injects, so a repeated onAttach skips injection.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((FragmentInjector) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With neither a super context nor an existing wrapper, as before attach, it returns null
        // instead of wrapping a null context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater from super with this fragment, so inflated views see the component
        // context too.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper kept from an earlier attach must belong to the same Activity, or the state
        // check throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
