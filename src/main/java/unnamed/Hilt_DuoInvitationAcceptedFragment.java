/*
 * Makes DuoInvitationAcceptedFragment injectable by Hilt, with a fixed content layout and a
 * component-aware context. On attach, initContextIfNeeded wraps the host context once into
 * contextWrapper, and inject() passes this instance to the component from the lazily created
 * manager. getContext returns that same wrapper through getContextHelper. onGetLayoutInflater
 * wraps the framework inflater so inflated views see the fragment's component. The ViewModel
 * factory is routed through DefaultViewModelFactories.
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
 * Hilt base for the fragment. The context is wrapped and injection runs on attach, at most once
 * per instance.
 */
public abstract class Hilt_DuoInvitationAcceptedFragment extends Fragment implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * contentLayoutId goes to Fragment, which inflates that layout as the view using the wrapped
    * inflater from onGetLayoutInflater.
    */
   public Hilt_DuoInvitationAcceptedFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   /**
    * Double-checked locking on the volatile field, so only one component manager is ever created.
    */
   public final FragmentComponentManager getComponentManager() {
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

   public final void initContextIfNeeded() {
      // The first wrapper is kept. Later calls do nothing, even if the base context has changed.
      if (this.contextWrapper == null) {
         // super.getContext() is called because getContext in this class reaches back here through
         // getContextHelper and would recurse.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   public void inject() {
      if (!this.injected) {
         // Set before injecting, so the second onAttach overload does not inject again.
         this.injected = true;
         ((DuoInvitationAcceptedFragmentInjector)this.generatedComponent()).injectDuoInvitationAcceptedFragment((DuoInvitationAcceptedFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Returns null only when there is neither a base context nor a wrapper. Otherwise it returns
      // the wrapper, creating it if needed.
      return super.getContext() == null && this.contextWrapper == null ? null : this.getContextHelper();
   }

   private Context getContextHelper() {
      this.initContextIfNeeded();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt view models come from the component. All others fall back to the default factory
      // passed in.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Must follow super.onAttach so super.getContext() is set when the wrapper is built, and
      // must precede inject().
      this.initContextIfNeeded();
      // Usually a no-op. For an activity host, super.onAttach above already reached
      // onAttach(Activity), which injected.
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflator = super.onGetLayoutInflater(bundle);
      // Each call wraps the framework inflater afresh. contextWrapper is not reused here.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflator, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Read before initContextIfNeeded so the check compares with the wrapper from an earlier
      // attach, not one built for this activity.
      ContextWrapper contextWrapper = this.contextWrapper;
      // An existing wrapper whose d() result is a different activity makes this check fail, which
      // blocks reuse across activities.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // On a first attach the wrapper is null, so the check passes and the wrapper is built here.
      this.initContextIfNeeded();
      this.inject();
   }
}
