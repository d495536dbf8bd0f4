package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calmelio.android.R;

/**
 * Shown to a user under the minimum age: the app cannot be used, and closing leaves it.
 */
public final class UnderagedFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_underaged, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closing finishes the whole activity, not just this fragment, so the user leaves that
        // screen entirely.
        view.findViewById(R.id.btnClose).setOnClickListener(clicked -> requireActivity().finish());
    }
}
