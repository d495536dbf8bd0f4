/*
 * Supplies, on demand, the ViewModelStore of the activity that hosts the given fragment, as a
 * zero-argument Kotlin function. View models reached through it are therefore scoped to that
 * activity, not to the fragment. Because it uses requireActivity(), invoke throws while the
 * fragment is detached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider
      extends Lambda<ViewModelStore>
      implements Function0<ViewModelStore> {

  public final Fragment fragment;

  @Override
  public final ViewModelStore invoke() {
    ComponentActivity activity = fragment.requireActivity();
    Intrinsics.d(activity, "requireActivity()");
    ViewModelStore viewModelStore = activity.getViewModelStore();
    Intrinsics.d(viewModelStore, "requireActivity().viewModelStore");
    return viewModelStore;
  }

  public ActivityViewModelStoreProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
