/*
 * Supplies the ViewModelStore of the given fragment's host activity, so view models kept there
 * outlive the fragment and are shared with other fragments of that activity. MilestonesFragment
 * pairs it with ActivityViewModelFactoryProvider.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $activityOwnerProducer;

    public ActivityViewModelStoreProvider(Fragment $activityOwnerProducer) {
        super(0);
        this.$activityOwnerProducer = $activityOwnerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The activity is looked up on each invoke, not at construction, so the fragment does not
        // need to be attached when this object is built.
        ComponentActivity componentActivity = this.$activityOwnerProducer.requireActivity();
        Intrinsics.d(componentActivity, "requireActivity()");
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        Intrinsics.d(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
