/*
 * Function0 returning the hosting activity's ViewModelStore, so ViewModels looked up through it
 * are shared with the activity and any other fragment in it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class FragmentViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        // Throws IllegalStateException if called before the fragment is attached to an activity.
        ComponentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // Fails fast if the activity reports a null store instead of passing null to the ViewModel
        // lookup.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public FragmentViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
