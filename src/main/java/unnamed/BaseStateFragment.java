/*
 * Base for screens that show one of three states (main content, loading or error with a retry
 * button) under a shared toolbar. Dependencies arrive in onAttach, and the getters return them
 * from then on. onCreate starts the subclass view model's load. onViewCreated finds the four views
 * by id, applies window insets and wires the toolbar and retry clicks. Subclasses then call
 * showMainView, showLoadingView or showErrorView as their state changes, and each call leaves
 * exactly one of the three views visible. KYC error events can be routed through renderState to
 * the event observer.
 */
package unnamed;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;

public abstract class BaseStateFragment extends Fragment {

    /**
     * These fields are filled by injection; while one is null, its getter throws
     * UninitializedPropertyAccessException naming the field.
     */
    public ApiErrorHandler errorHandler;
    public EventObserver eventObserver;
    public Analytics analytics;
    public AppNavigator nav;
    public DecimalFormat decimalFormat;
    public DecimalFormat zeroFractionFormat;
    /**
     * Read only in onViewCreated, so it must be set before the view is created for the toolbar to
     * show a close icon.
     */
    public boolean showCloseIcon;


    public BaseStateFragment(int layoutId) {
        super(layoutId);
    }

    /** Injected by the host activity's component, its view model from the component's factory, as BaseFragment's screens. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BaseFragment.inject(this);
    }

    /**
     * Any ViewModelProvider built on this fragment without an explicit factory uses what
     * BaseFragment.viewModelFactory returns, and that call is handed the framework default.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return BaseFragment.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called from onCreate and again on each retry, so the view model must be obtainable once
     * onAttach has run injection.
     */
    public abstract SubscriptionState2 getViewModel();

    /**
     * Target of the retry button's listener. It ignores the clicked view and reruns load on the
     * view model.
     */
    public static final void onRetryClicked(BaseStateFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().load();
    }

    /**
     * Returns the field, or throws if injection has not set it; the null return after the throw is
     * never reached. The other getters follow the same pattern.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler errorHandler = this.errorHandler;
        if (errorHandler != null) {
            return errorHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    public final EventObserver getEventObserver() {
        EventObserver eventObserver = this.eventObserver;
        if (eventObserver != null) {
            return eventObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    public final AppNavigator getNav() {
        AppNavigator nav = this.nav;
        if (nav != null) {
            return nav;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final DecimalFormat getZeroFractionFormat() {
        DecimalFormat decimalFormat = this.zeroFractionFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("zeroFractionFormat");
        return null;
    }

    /**
     * Maps the error carried by the event through the error handler's toResult and passes that
     * result to the event observer, so both must already be injected. A null event fails the
     * parameter check first.
     */
    public final  void renderState(KycEvents.KycEvent.KycErrorEvent kycErrorEvent) {
        Intrinsics.checkNotNullParameter(kycErrorEvent, "state");
        getEventObserver().onEvent(getErrorHandler().toResult(kycErrorEvent.getError()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance, so the load is not repeated when only the view
        // is recreated, for example on return from the back stack.
        getViewModel().load();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Fallback value for the retry button lookup; that button's listener calls onRetryClicked.
        View noView = null;
        // The layout must contain views with the ids toolbar, mainView, loadingView and errorView.
        // A missing one makes checkNotNullExpressionValue throw NullPointerException before any
        // listener is set.
        View toolbarView = (View)(getView() == null ? null : getView().findViewById(ViewIds.toolbar));
        Intrinsics.checkNotNullExpressionValue(toolbarView, "toolbar");
        ViewExtensions.applyTopInsets(toolbarView);
        View mainView = (View)(getView() == null ? null : getView().findViewById(ViewIds.mainView));
        Intrinsics.checkNotNullExpressionValue(mainView, "mainView");
        // The toolbar gets the top inset and all three state views get the bottom one, so the
        // adjustment holds whichever state is showing.
        ViewExtensions.applyBottomInsets(mainView);
        View loadingView = (View)(getView() == null ? null : getView().findViewById(ViewIds.loadingView));
        Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
        ViewExtensions.applyBottomInsets(loadingView);
        View errorView = (View)(getView() == null ? null : getView().findViewById(ViewIds.errorView));
        Intrinsics.checkNotNullExpressionValue(errorView, "errorView");
        ViewExtensions.applyBottomInsets(errorView);
        // With the close drawable in the action slot and navigation disabled, the close icon is
        // the visible way back, because the action handler below also calls onBackPressed.
        if (this.showCloseIcon) {
            ToolbarView toolbar = (ToolbarView)(getView() == null ? null : getView().findViewById(ViewIds.toolbar));
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            toolbar.setActionDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_navbar_close));
            ToolbarView navigationToolbar = (ToolbarView)(getView() == null ? null : getView().findViewById(ViewIds.toolbar));
            navigationToolbar.setNavigationEnabled(false);
        }

        // Kotlin function object with arity 1 for the toolbar's action click. invoke casts its
        // argument to View and returns Unit.INSTANCE, as a Kotlin Function1 must.
        final class OnActionClick extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // getActivity is null once the fragment is detached, and the click is then
                // ignored.
                ComponentActivity activity = BaseStateFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }

            }

            @Override
            public Object invoke(Object arg) {
                this.onClick((View)arg);
                return Unit.INSTANCE;
            }

            OnActionClick() {
                super(1);
            }
        }
        ((ToolbarView)(getView() == null ? null : getView().findViewById(ViewIds.toolbar))).setOnActionClickListener(new OnActionClick());

        // Same behaviour for the navigation icon, so both toolbar buttons trigger the activity's
        // back handling.
        final class OnNavigationClick extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = BaseStateFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }

            }

            @Override
            public Object invoke(Object arg) {
                this.onClick((View)arg);
                return Unit.INSTANCE;
            }

            OnNavigationClick() {
                super(1);
            }
        }
        ((ToolbarView)(getView() == null ? null : getView().findViewById(ViewIds.toolbar))).setOnNavigationClickListener(new OnNavigationClick());
        ((Button) (getView() == null ? noView : getView().findViewById(ViewIds.btnRetry)))
                .setOnClickListener(clickedView -> onRetryClicked(BaseStateFragment.this, clickedView));
    }

    /**
     * The views must be a NestedScrollView, a FrameLayout and a LinearLayout, or the casts throw
     * ClassCastException. Before the view exists or after it is destroyed, getView is null and the
     * call throws NullPointerException.
     */
    public final void showMainView() {
        ((NestedScrollView)(getView() == null ? null : getView().findViewById(ViewIds.mainView))).setVisibility(View.VISIBLE);
        ((FrameLayout)(getView() == null ? null : getView().findViewById(ViewIds.loadingView))).setVisibility(View.GONE);
        ((LinearLayout)(getView() == null ? null : getView().findViewById(ViewIds.errorView))).setVisibility(View.GONE);
    }

    /**
     * Hides content and error and shows only the loading view.
     */
    public final void showLoadingView() {
        ((NestedScrollView)(getView() == null ? null : getView().findViewById(ViewIds.mainView))).setVisibility(View.GONE);
        ((FrameLayout)(getView() == null ? null : getView().findViewById(ViewIds.loadingView))).setVisibility(View.VISIBLE);
        ((LinearLayout)(getView() == null ? null : getView().findViewById(ViewIds.errorView))).setVisibility(View.GONE);
    }

    /**
     * Shows only the error view, whose retry button reloads through onRetryClicked.
     */
    public final void showErrorView() {
        ((NestedScrollView)(getView() == null ? null : getView().findViewById(ViewIds.mainView))).setVisibility(View.GONE);
        ((FrameLayout)(getView() == null ? null : getView().findViewById(ViewIds.loadingView))).setVisibility(View.GONE);
        ((LinearLayout)(getView() == null ? null : getView().findViewById(ViewIds.errorView))).setVisibility(View.VISIBLE);
    }
}
