/*
 * Kotlin zero-argument lambda that returns the host activity's default ViewModelProvider.Factory.
 * JuniorTransferHostFragment passes it to createViewModelLazy, so it runs only when that view
 * model is first requested.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final Fragment fragment;

   @Override
   public final ViewModelProvider.Factory invoke() {
      // requireActivity throws IllegalStateException if the fragment is not attached, so the
      // lambda must run while attached.
      ComponentActivity activity = this.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      return activity.getDefaultViewModelProviderFactory();
   }

   public ViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
