/*
 * Gives subscription detail fragments their injected collaborators, a ViewModel each subclass
 * supplies, and one switch that shows exactly one of three views. The getters throw Kotlin's
 * uninitialized-property error when injection has not yet filled the field.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModel;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the subscription details screens: injected services, and switching one layout between
 * its loadingView, mainView and emptyView.
 */
public abstract class SubscriptionDetailsBaseFragment extends BaseFragment {
    public ApiErrorHandler errorHandler;
    public EventObserver eventObserver;
    public Analytics analytics;
    public AppNavigator navigator;
    public DecimalFormat amountFormat;

    public SubscriptionDetailsBaseFragment(int layoutId) {
        super(layoutId);
    }

    public abstract ViewModel getViewModel();

    public final AppNavigator getNavigator() {
        // Behaves like a Kotlin lateinit read: calling before injection throws
        // UninitializedPropertyAccessException naming the field.
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        return navigator;
    }

    public final DecimalFormat getFormatSettings() {
        if (amountFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountFormat");
        }
        return amountFormat;
    }

    /** The error is mapped by the error handler and handed to the event observer. */
    public final void handleErrorEvent(KycEvents.KycEvent.KycErrorEvent event) {
        // Reads errorHandler and eventObserver directly, without the getter checks, so both must
        // be injected before an error event arrives.
        eventObserver.onEvent(errorHandler.toResult(event.getError()));
    }

    public final void showLoading() {
        showOnly(ViewIds2.loadingView);
    }

    public final void showContent() {
        showOnly(ViewIds2.mainView);
    }

    public final void showEmptyState() {
        showOnly(ViewIds2.emptyView);
    }

    /**
     * Sets all three visibilities every time, so no previous state needs tracking; requireView
     * throws outside the fragment's view lifetime.
     */
    private void showOnly(int id) {
        View root = requireView();
        root.findViewById(ViewIds2.loadingView).setVisibility(id == ViewIds2.loadingView ? View.VISIBLE : View.GONE);
        root.findViewById(ViewIds2.mainView).setVisibility(id == ViewIds2.mainView ? View.VISIBLE : View.GONE);
        root.findViewById(ViewIds2.emptyView).setVisibility(id == ViewIds2.emptyView ? View.VISIBLE : View.GONE);
    }
}
