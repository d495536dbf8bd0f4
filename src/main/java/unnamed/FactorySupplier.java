/*
 * Supplies, on each call, the default ViewModelProvider.Factory of the activity hosting the given
 * fragment; the activity is looked up when invoke runs, not at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class FactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws when the fragment has no host, so invoke must only run while it
        // is attached.
        ComponentActivity componentActivity = this.fragment.requireActivity();
        NullChecks.checkValueNotNull(componentActivity, "requireActivity()");
        return componentActivity.getDefaultViewModelProviderFactory();
    }

    public FactorySupplier(Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }
}
