/*
 * A dialog fragment that shows a list of CheckableOptions with the current choice checked. The
 * options, the selected value and the title travel in the fragment arguments, so they survive
 * recreation. The pick listener is a plain field. A pick closes the dialog and then reports the
 * option and its value to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.ui.components.dialog.CheckableOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A list of options to pick one from; the current one is checked. Picking an option tells the
 * listener (the option and its value) and closes the dialog.
 */
public final class SelectionDialog extends AppCompatDialogFragment {
    public static final Companion Companion = new Companion();
    private static final String KEY_OPTIONS = "KEY_OPTIONS";
    private static final String KEY_SELECTED = "KEY_SELECTED";
    private static final String KEY_TITLE = "KEY_TITLE";

    /**
     * This field is not saved in the arguments, so it must be set again after the dialog is
     * recreated. While it is null, picking an option only closes the dialog.
     */
    private Function2<? super CheckableOption, ? super Parcelable, Unit> onSelectedListener;

    public final void setOnSelectedListener(Function2<? super CheckableOption, ? super Parcelable, Unit> listener) {
        this.onSelectedListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // All three arguments are read back from the bundle that newInstance wrote.
        List<CheckableOption> options = requireArguments().getParcelableArrayList(KEY_OPTIONS);
        Parcelable selected = requireArguments().getParcelable(KEY_SELECTED);
        int selectedIndex = -1;
        // The loop does not stop at the first hit, so if two options have equal values the last
        // one is checked. A null selection matches no option, which leaves the index at -1 and
        // nothing checked.
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getValue().equals(selected)) {
                selectedIndex = i;
            }
        }
        CheckableOptionAdapter adapter = new CheckableOptionAdapter((option, index) -> {
            // The dialog is dismissed before the listener runs. This works even after the state
            // has been saved, so a late pick does not throw.
            dismissAllowingStateLoss();
            if (onSelectedListener != null) {
                onSelectedListener.invoke(option, option.getValue());
            }
        });
        adapter.setOptions(options, selectedIndex);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // The list scrolls only when something is checked; with -1 it stays at the top.
        if (selectedIndex >= 0) {
            list.scrollToPosition(selectedIndex);
        }
        return new AlertDialog.Builder(requireContext(), StyleIds.SimpleAlertDialogTheme)
                .setTitle(requireArguments().getString(KEY_TITLE))
                .setView(list)
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Bit 4 of mask leaves the dialog without a title. */
        public static SelectionDialog newInstance$default(Companion companion, List<CheckableOption> options,
                Parcelable selected, String title, int mask, Object marker) {
            // Bit 4 of the mask drops the title. For example, mask 4 passes a null title and mask
            // 0 keeps the given one.
            return companion.newInstance(options, selected, (mask & 4) != 0 ? null : title);
        }

        public SelectionDialog newInstance(List<CheckableOption> options, Parcelable selected, String title) {
            Bundle arguments = new Bundle();
            // The list is copied because a Bundle stores only ArrayLists. Later changes to the
            // caller's list therefore do not reach the dialog.
            arguments.putParcelableArrayList(KEY_OPTIONS, new ArrayList<>(options));
            arguments.putParcelable(KEY_SELECTED, selected);
            arguments.putString(KEY_TITLE, title);
            return FragmentExtensions.withArguments(new SelectionDialog(), arguments);
        }
    }
}
