/*
 * Supplies, each time it is invoked, the default ViewModel factory of the activity that hosts the
 * given fragment, so view models can be created at activity scope. MilestonesFragment passes it,
 * with the matching store supplier, when it creates its view model lazily.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final Fragment $activityOwnerProducer;

    public ActivityViewModelFactoryProvider(Fragment $activityOwnerProducer) {
        super(0);
        this.$activityOwnerProducer = $activityOwnerProducer;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoking this before attach or after detach fails instead of returning null.
        ComponentActivity componentActivity = this.$activityOwnerProducer.requireActivity();
        Intrinsics.d(componentActivity, "requireActivity()");
        return componentActivity.getDefaultViewModelProviderFactory();
    }
}
