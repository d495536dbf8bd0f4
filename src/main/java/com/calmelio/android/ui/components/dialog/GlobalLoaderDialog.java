/*
 * Builds the app's loading dialog from its arguments. onCreate turns the optional message and
 * action-text resource ids into the dialog's texts. inflateView picks a LoaderStyle by ordinal to
 * colour the background and tint the spinner.
 */
package com.calmelio.android.ui.components.dialog;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.calmelio.android.R;

import unnamed.BaseDialogFragment;

/**
 * The app-wide loader: a spinner in the style's colours, with an optional message (KEY_MESSAGE)
 * and action text (KEY_ACTION_TEXT), both string resources; -1 or 0 means none. The style is
 * given by its ordinal in KEY_COLOR_RES.
 */
public final class GlobalLoaderDialog extends BaseDialogFragment {

    /**
     * Each constant pairs two colour resources: the first tints the spinner and the second fills
     * the dialog's background.
     */
    public enum LoaderStyle {
        RED_LOADER_WHITE_BG(R.color.highlight_0, R.color.base_0),
        WHITE_LOADER_RED_BG(R.color.base_0, R.color.highlight_0),
        RED_LOADER_LIGHT_PINK_BG(R.color.highlight_0, R.color.highlight_3);

        public final int loaderColor;
        public final int backgroundColor;

        LoaderStyle(int loaderColor, int backgroundColor) {
            this.loaderColor = loaderColor;
            this.backgroundColor = backgroundColor;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Any value not above 0, including the -1 default, leaves the message unset; the same
            // rule holds for the action text below.
            int message = arguments.getInt("KEY_MESSAGE", -1);
            if (message > 0) {
                setMessage(getString(message));
            }
            int action = arguments.getInt("KEY_ACTION_TEXT", -1);
            if (action > 0) {
                setAdditionalMessage(getString(action));
            }
        }
    }

    @Override
    public View inflateView() {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_global_loader, null);
        Bundle arguments = getArguments();
        // Without arguments or KEY_COLOR_RES the ordinal is 0, which is RED_LOADER_WHITE_BG. The
        // stored value must be 0, 1 or 2, because values() has three entries and any other index
        // throws.
        LoaderStyle style = LoaderStyle.values()[arguments == null ? 0 : arguments.getInt("KEY_COLOR_RES", 0)];
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), style.backgroundColor));
        ((ProgressBar) view.findViewById(R.id.progressLoader)).setIndeterminateTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), style.loaderColor)));
        return view;
    }
}
