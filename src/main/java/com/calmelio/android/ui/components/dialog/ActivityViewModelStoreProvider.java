/*
 * Yields, each time it is invoked, the ViewModelStore of the activity hosting the given fragment,
 * so view models can be shared at activity scope.
 */
package com.calmelio.android.ui.components.dialog;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;


public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final androidx.fragment.app.Fragment fragment;
    
    @Override()
    @NotNull()
    public final ViewModelStore invoke() {
        // The activity is looked up on every call, and requireActivity throws
        // IllegalStateException when the fragment has no attached activity.
        ComponentActivity activity = fragment.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
    
    public ActivityViewModelStoreProvider(@NotNull()
    androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
