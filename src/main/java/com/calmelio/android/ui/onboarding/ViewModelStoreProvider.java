package com.calmelio.android.ui.onboarding;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ViewModelStore;

/**
 * Defers reading the activity's ViewModelStore until the view model is first requested, since the
 * store is not usable during construction.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }
}
