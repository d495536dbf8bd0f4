/*
 * Supplies, on demand, the default ViewModelProvider.Factory of the activity that hosts the given
 * fragment, as a zero-argument Kotlin function. Because it uses requireActivity(), invoke throws
 * while the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelFactoryProvider
      extends Lambda<ViewModelProvider.Factory>
      implements Function0<ViewModelProvider.Factory> {

  public final Fragment fragment;

  @Override
  public final ViewModelProvider.Factory invoke() {
    ComponentActivity activity = fragment.requireActivity();
    Intrinsics.d(activity, "requireActivity()");
    return activity.getDefaultViewModelProviderFactory();
  }

  public ActivityViewModelFactoryProvider(Fragment fragment) {
    // The 0 passed to Lambda is the function's arity: invoke takes no arguments.
    super(0);
    this.fragment = fragment;
  }
}
