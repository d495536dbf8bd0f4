/*
 * Zero-argument Kotlin function that returns the fragment it was built with. The duo details
 * fragment uses it as the owner producer for ViewModelStoreGetter.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class FragmentOwnerGetter extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment fragment;

    @NonNull
    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentOwnerGetter(Fragment fragment) {
        // 0 is the arity passed to Lambda, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
