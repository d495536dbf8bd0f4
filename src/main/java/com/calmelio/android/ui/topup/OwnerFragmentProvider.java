/*
 * Zero-argument function that returns the fragment it was built with; TopUpFragment passes it as
 * the owner whose ViewModelStore scopes its view model.
 */
package com.calmelio.android.ui.topup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return fragment;
    }

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
