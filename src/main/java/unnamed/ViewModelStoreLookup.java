/*
 * Function0 that supplies the hosting activity's ViewModelStore, so a fragment's view models are
 * kept in activity scope, outlive the fragment's view and are shared by fragments of that
 * activity. BalanceFragment uses it as the store source for its TransferViewModel. invoke calls
 * requireActivity, so it throws when the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class ViewModelStoreLookup extends Lambda<ViewModelStore> implements Function0<ViewModelStore>
{
    public final Fragment $this_viewModels;
    
    public ViewModelStoreLookup(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }
    
    @Override
    public final ViewModelStore invoke() {
        final ComponentActivity requireActivity = this.$this_viewModels.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        final ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
