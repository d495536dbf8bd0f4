/*
 * Kotlin zero-argument function that always returns the fragment it was built with; the fragment
 * constructor gives it to ViewModelStoreProvider as the owner producer.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends Lambda implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
