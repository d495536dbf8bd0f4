package com.calmelio.android.ui.components.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.calmelio.android.R;

import unnamed.BaseDialogFragment;

/**
 * A loader over the whole screen while a long step runs, with a message and the text of what is
 * being done; the navigator shows and dismisses it.
 */
public final class GlobalLoaderDialog extends BaseDialogFragment {
    public enum ColorStyle { RED_LOADER_LIGHT_PINK_BG }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        int messageRes = args.getInt("KEY_MESSAGE");
        int actionTextRes = args.getInt("KEY_ACTION_TEXT");
        // 0 means no text.
        this.message = messageRes == 0 ? null : getText(messageRes);
        this.additionalMessage = actionTextRes == 0 ? null : getText(actionTextRes);
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View inflateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_global_loader, null);
    }
}
