/*
 * Supplies the hosting activity's ViewModelStore when invoked, so view models looked up through it
 * live in the activity's scope and outlive any single fragment instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	public final Fragment fragment;

	public ActivityViewModelStoreProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final ViewModelStore invoke() {
		// Resolved afresh on each invoke; throws if the fragment is detached at that moment.
		ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
		return viewModelStore;
	}
}
