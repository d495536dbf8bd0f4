/*
 * Zero-argument Kotlin function that always returns the fragment captured at construction.
 * InviteDuoParticipantFragment uses it as the owner producer for ViewModelStoreProvider.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class OwnerFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_viewModels;

    public OwnerFragmentProvider(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
