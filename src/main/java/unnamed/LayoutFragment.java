package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The fragment HiltBaseFragment2 extends: given the layout it inflates. Only the constructor the
 * base calls; no screen of the tree extends it.
 */
public abstract class LayoutFragment extends Fragment {

    public LayoutFragment(int contentLayoutId) {
        // With the layout id, Fragment inflates the view itself and needs no onCreateView.
        super(contentLayoutId);
    }
}
