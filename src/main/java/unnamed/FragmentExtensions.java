package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Helpers for building fragments.
 */
public final class FragmentExtensions {

    private FragmentExtensions() {
    }

    /** Sets the arguments and returns the same fragment, for one-expression factories. */
    public static <T extends Fragment> T withArguments(T fragment, Bundle arguments) {
        // Replaces any arguments already set; setArguments throws once the fragment's state has
        // been saved.
        fragment.setArguments(arguments);
        return fragment;
    }
}
