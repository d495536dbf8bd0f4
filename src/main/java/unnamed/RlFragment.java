package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calmelio.android.R;

/**
 * The old main screen: the home screen on its own, without the bottom navigation of
 * MainScreenFragment.
 */
public final class RlFragment extends Fragment {
    /**
     * Named by string and built through the FragmentFactory, so a custom factory can supply it.
     */
    private static final String HOME = "com.calmelio.android.ui.home.HomeFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view.
        return inflater.inflate(R.layout.fragment_old_main_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated screen gets its saved home screen back.
        if (savedInstanceState == null) {
            Fragment home = getChildFragmentManager().getFragmentFactory().instantiate(requireContext().getClassLoader(), HOME);
            // commit, not commitNow: the home screen is added after this method returns.
            getChildFragmentManager().beginTransaction().replace(R.id.oldMainContent, home).commit();
        }
    }
}
