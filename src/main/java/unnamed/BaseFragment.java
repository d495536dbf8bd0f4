package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens: a Fragment that may be given the layout it inflates.
 */
public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
