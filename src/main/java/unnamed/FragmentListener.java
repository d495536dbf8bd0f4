package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Callback that receives a {@link FragmentManager} together with a {@link Fragment}.
 */
public interface FragmentListener {
    /**
     * @param fragmentManager the fragment manager passed to the callback
     * @param fragment the fragment passed to the callback
     */
    void onFragmentEvent(FragmentManager fragmentManager, Fragment fragment);
}
