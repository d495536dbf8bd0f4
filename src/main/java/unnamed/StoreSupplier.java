/*
 * Supplies the ViewModelStore of the activity hosting the given fragment, so view models kept in
 * it are shared by that activity's fragments and outlive any one fragment's view.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class StoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        // Looked up on each invoke; requireActivity throws when the fragment has no host.
        ComponentActivity componentActivity = this.fragment.requireActivity();
        NullChecks.checkValueNotNull(componentActivity, "requireActivity()");
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        NullChecks.checkValueNotNull(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public StoreSupplier(Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }
}
