/*
 * Wires Hilt injection into CategorySelectionFragment by delivering it to the component through
 * the Callback interface. Attaching wraps the host context once, and from then on both getContext
 * and the layout inflater hand out wrapped contexts. The component manager is built lazily, at
 * most once. View models come from Hilt's fragment factory, which falls back to the default one.
 */
package unnamed;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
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
 * Base fragment that creates its injection component lazily and injects itself once, when first
 * attached.
 */
public abstract class Hilt_CategorySelectionFragment extends Fragment implements GeneratedComponentManager<Object> {
	/**
	 * Null until the first attach. It is kept afterwards, so getContext keeps returning it after
	 * detach.
	 */
	public ContextWrapper componentContext;
	public volatile FragmentComponentManager componentManager;
	/**
	 * Serializes only the creation of componentManager.
	 */
	public final Object componentLock;
	public boolean injected;

	public Hilt_CategorySelectionFragment() {
		this.componentLock = new Object();
		this.injected = false;
	}



	@Override
	public final Object generatedComponent() {
		// inject casts this result to Callback, so a component without that interface makes the
		// cast throw ClassCastException.
		return this.getComponentManager().generatedComponent();
	}

	/**
	 * Double-checked locking; the volatile field makes the single instance created under the lock
	 * visible to other threads.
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

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager((Fragment)this);
	}

	public final void initializeComponentContext() {
		if (this.componentContext == null) {
			// super.getContext is called because this class's getContext would call back into this
			// method and recurse.
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
		}

	}

	/**
	 * The injected flag guards against injecting twice, because both onAttach overloads call this
	 * method.
	 */
	public void inject() {
		if (!this.injected) {
			// The flag is set before delivery, so a delivery that throws is not attempted again.
			this.injected = true;
			((Callback)this.generatedComponent()).deliver((CategorySelectionFragment) UnsafeCasts.unsafeCast(this));
		}

	}

	/**
	 * Returns null only before any attachment; otherwise it returns the wrapper, so lookups
	 * resolve through the fragment's component.
	 */
	@Override
	public Context getContext() {
		if (super.getContext() == null && this.componentContext == null) {
			return null;
		}
		initializeComponentContext();
		return this.componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// View models without a Hilt binding are made by the default factory passed in here.
		return DefaultViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.initializeComponentContext();
		// The wrapper exists before injection runs. A second attach finds both steps already done
		// and skips them.
		this.inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Each call makes a fresh wrapper around the inflater's context, separate from
		// componentContext.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, (Fragment)this));
	}

	/**
	 * A retained fragment that is reattached to a different activity fails here, because the
	 * cached wrapper still points to the old one.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper context = this.componentContext;
		// Throws IllegalStateException with this message when the condition is false.
		Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		this.inject();
	}
}
