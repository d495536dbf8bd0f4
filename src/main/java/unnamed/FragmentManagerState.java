/*
 * Holds a snapshot of fragments together with child states and view model stores, each keyed by
 * string, and nests recursively through the child states. The getters return the stored references
 * exactly as given.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import java.util.Collection;
import java.util.Map;

@Deprecated
public class FragmentManagerState {

    public final Collection<Fragment> fragments;

    /**
     * Each value has this same shape, so a whole tree of nested states can be represented.
     */
    public final Map<String, FragmentManagerState> childStates;

    public final Map<String, ViewModelStore> viewModelStores;

    public FragmentManagerState(Collection<Fragment> fragments,
            Map<String, FragmentManagerState> childStates,
            Map<String, ViewModelStore> viewModelStores) {
        this.fragments = fragments;
        this.childStates = childStates;
        this.viewModelStores = viewModelStores;
    }

    public Collection<Fragment> getFragments() {
        return this.fragments;
    }

    public Map<String, FragmentManagerState> getChildStates() {
        return this.childStates;
    }

    public Map<String, ViewModelStore> getViewModelStores() {
        return this.viewModelStores;
    }
}
