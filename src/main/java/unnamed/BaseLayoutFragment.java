package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The fragment HiltLayoutFragment extends: given the layout it inflates. Only the constructor the
 * base calls; no screen of the tree extends it.
 */
public abstract class BaseLayoutFragment extends Fragment {

    public BaseLayoutFragment(int contentLayoutId) {
        // Fragment's default onCreateView inflates this layout.
        super(contentLayoutId);
    }
}
