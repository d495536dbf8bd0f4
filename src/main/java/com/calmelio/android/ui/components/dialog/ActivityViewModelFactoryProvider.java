/*
 * Yields, each time it is invoked, the default ViewModel factory of the activity hosting the given
 * fragment, as a zero-argument Kotlin function.
 */
package com.calmelio.android.ui.components.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;


public final class ActivityViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final androidx.fragment.app.Fragment fragment;
    
    @Override()
    @NotNull()
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        // The activity is looked up on every call, and requireActivity throws
        // IllegalStateException if the fragment is not attached at that moment.
        ComponentActivity activity = fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }
    
    public ActivityViewModelFactoryProvider(@NotNull()
    androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
