/*
 * Function0 that returns the hosting activity's default ViewModelProvider.Factory, so a fragment
 * can build view models with the activity's factory. The activity is resolved through
 * requireActivity on every invoke, so calling it while the fragment is not attached throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryLookup extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory>
{
    public final Fragment $this_viewModels;
    
    public ViewModelFactoryLookup(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }
    
    @Override
    public final ViewModelProvider.Factory invoke() {
        final ComponentActivity requireActivity = this.$this_viewModels.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return requireActivity.getDefaultViewModelProviderFactory();
    }
}
