/*
 * Click handler for the top-up toolbar action. It hides the soft keyboard from the given view,
 * then asks the fragment's host activity to handle a back press.
 */
package com.calmelio.android.ui.topup;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;
import unnamed.KeyboardUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BackClickListener extends Lambda implements Function1 {
    public final View view;
    public final TopUpFragment fragment;

    public final void onClick(View it) {
        KeyboardUtils.hideKeyboard(view);
        ComponentActivity activity = fragment.getActivity();
        // A fragment no longer attached to an activity returns null here, and the click then only
        // hides the keyboard.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
    }

    public BackClickListener(View view, TopUpFragment fragment) {
        super(1);
        this.view = view;
        this.fragment = fragment;
    }
}
