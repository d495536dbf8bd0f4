/*
 * Zero-argument Kotlin function returning the fragment it was built with. It supplies the owner
 * whose ViewModelStore scopes a view model.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
