/*
 * Makes GroupSettingsFragment injectable by Hilt and exposes a context tied to its component.
 * Attaching wraps the host context once into contextWrapper. Then inject() obtains the component
 * through componentManager() and injects this instance a single time. getContext,
 * onGetLayoutInflater and the ViewModel factory all route through Hilt, so later lookups resolve
 * against the fragment's component. These methods override Fragment's even where no @Override
 * annotation is written.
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
 * Same lazy-component, single-injection pattern as HiltLayoutFragment. Here it injects a
 * GroupSettingsFragment.
 */
public abstract class Hilt_GroupSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public ContextWrapper contextWrapper;
   public boolean injected;

   /**
    * No layout id is passed, so Fragment's no-arg constructor leaves view creation to the
    * subclass. The lock and flag are set here because their fields have no initializers.
    */
   public Hilt_GroupSettingsFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * The volatile read outside the lock avoids synchronizing after the first call. The second
    * check stops a second manager from being created.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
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

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         // Uses super.getContext() because this class's getContext calls this method and would
         // otherwise recurse.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }
   }

   /**
    * Casting to GroupSettingsFragment means only that subclass may extend this base.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((FragmentComponent)this.generatedComponent()).injectFragment((GroupSettingsFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   /**
    * Returns null before attach when there is no base context. Otherwise it always returns the
    * wrapper.
    */
   public Context getContext() {
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt view models are built from the component. Others use the default factory passed in.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void onAttach(Context context) {
      // super.onAttach comes first so super.getContext() is set before the wrapper is built. For
      // an activity host it also reaches onAttach(Activity), so inject() below usually returns
      // early.
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   /**
    * Views inflated here see the wrapped context, so they can resolve the fragment's bindings.
    */
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }

   /**
    * A reattach to another activity is rejected because the wrapper would still point to the first
    * one.
    */
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Captured before initContextWrapper so the check sees the earlier wrapper, not one built
      // for this activity.
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A null wrapper means a first attach, which always passes.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Builds the wrapper on a first attach. On a repeat attach to the same activity it keeps the
      // existing one.
      this.initContextWrapper();
      this.inject();
   }
}
