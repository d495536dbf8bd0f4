/*
 * Supplies the hosting activity's default ViewModel factory when invoked, so a fragment's view
 * models are built the same way as the activity's own.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
	public final Fragment fragment;

	public ActivityViewModelFactoryProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		// requireActivity throws IllegalStateException if the fragment is not attached when this
		// runs.
		return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
	}
}
