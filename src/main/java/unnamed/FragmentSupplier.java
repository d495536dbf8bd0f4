/*
 * Zero-argument function that returns the same fragment, the one given to its constructor, on
 * every invoke.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentSupplier extends LambdaBase<Fragment> implements NoArgFunction<Fragment> {
    public final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
