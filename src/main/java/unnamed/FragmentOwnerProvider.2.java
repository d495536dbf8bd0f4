/*
 * Kotlin no-argument function that returns the fragment it was built with. It serves as the owner
 * producer passed to ViewModelStoreProvider.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
