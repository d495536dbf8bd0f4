/*
 * Wires Hilt injection into ChangePhoneVerificationFragment through InjectableFragmentInjector. On
 * attach it wraps the host context once in baseContext and then injects through the component. The
 * component manager is created at most once under componentLock. getContext returns that wrapper,
 * and the layout inflater gets its own wrapper. View models come from Hilt's factory, with the
 * default one as fallback.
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
 * Hilt base fragment that wraps the context and injects once per instance.
 */
public abstract class Hilt_ChangePhoneVerificationFragment extends Fragment implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   /**
    * Null until the first attach, then kept even after detach.
    */
   public ContextWrapper baseContext;
   /**
    * Field initializers run before any constructor body, so the lock and the flag are set before
    * first use.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final void initBaseContext() {
      if(this.baseContext == null) {
         // super.getContext is used because this class's getContext calls initBaseContext, so
         // calling it here would recurse.
         this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public final Object generatedComponent() {
      // inject casts this result to InjectableFragmentInjector, and a component lacking it throws
      // ClassCastException.
      return this.getComponentManager().generatedComponent();
   }

   /**
    * Double-checked locking. The field is volatile, so other threads see it fully built.
    */
   public final FragmentComponentManager getComponentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      // Runs at most once, inside the lock in getComponentManager.
      return new FragmentComponentManager(this);
   }

   @Override
   public Context getContext() {
      if(super.getContext() == null && this.baseContext == null) {
         return null;
      }

      // Also reached after detach, when only the cached wrapper remains.
      this.initBaseContext();
      return this.baseContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.baseContext;
      // A retained fragment reattached to another activity would keep a stale wrapper, so this
      // fails fast.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initBaseContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initBaseContext();
      // Whichever overload runs second finds the wrapper made and the flag set, so nothing
      // repeats.
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }

   /**
    * The injected flag stops a second injection, since both onAttach overloads call this.
    */
   public void inject() {
      if(!this.injected) {
         // Set before injecting, so an injection that throws is not retried.
         this.injected = true;
         ((InjectableFragmentInjector)this.generatedComponent()).injectFragment((ChangePhoneVerificationFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
