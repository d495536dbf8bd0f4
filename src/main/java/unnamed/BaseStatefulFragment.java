/*
 * Base fragment that switches one screen between three exclusive panels (main content, loading and
 * error) and wires the toolbar action and a retry button. Subclasses supply the view model. Its
 * load() runs once in onCreate and again on each retry tap. Dependencies are assigned to public
 * fields after construction and read through getters that throw when a field was never set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;

public abstract class BaseStatefulFragment extends Fragment {
  public Analytics stateProvider;
  /**
   * These fields are read through the getters below, which throw if a field is still unset when
   * first used.
   */
  public EventObserver eventObserver;
  public ErrorHandler errorHandler;
  public CardNavigator nav;
  public DecimalFormat zeroFractionFormat;

    /**
     * contentLayout is the layout resource handed to Fragment and must contain the toolbar,
     * mainView, loadingView, errorView and btnRetry views that this class looks up by id.
     */
    public BaseStatefulFragment(int contentLayout) {
        super(contentLayout);
    }


    /**
     * Called from onCreate and from every retry, so it must be usable before the view exists.
     */
    public abstract StatefulViewModel getViewModel();

    /**
     * Returns the injected handler, or has Kotlin throw UninitializedPropertyAccessException
     * naming the field; the return null after that call is never reached.
     */
    public final ErrorHandler getErrorHandler() {
        ErrorHandler errorHandler = this.errorHandler;
        if (errorHandler != null) {
            return errorHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    /**
     * Same unset-field check as getErrorHandler.
     */
    public final EventObserver getEventObserver() {
        EventObserver eventObserver = this.eventObserver;
        if (eventObserver != null) {
            return eventObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    /**
     * Same unset-field check as getErrorHandler.
     */
    public final CardNavigator getNav() {
        CardNavigator cardNavigator = this.nav;
        if (cardNavigator != null) {
            return cardNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    /**
     * Same unset-field check as getErrorHandler.
     */
    public final DecimalFormat getZeroFractionFormat() {
        DecimalFormat decimalFormat = this.zeroFractionFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("zeroFractionFormat");
        return null;
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, so after this call only the main panel shows. The same
     * holds for the other two show methods with their own panel. Each must run while the view
     * exists.
     */
    public final void showMainView() {
        View mainRoot = getView();
        ((NestedScrollView) (mainRoot == null ? null : mainRoot.findViewById(ViewIds.mainView))).setVisibility(0);
        View loadingRoot = getView();
        ((FrameLayout) (loadingRoot == null ? null : loadingRoot.findViewById(ViewIds.loadingView))).setVisibility(8);
        View errorRoot = getView();
        ((LinearLayout) (errorRoot == null ? null : errorRoot.findViewById(ViewIds.errorView))).setVisibility(8);
    }

    /**
     * Does not touch panel visibility. The error handler turns the event's error into an event,
     * and the event observer emits it.
     */
    public final void renderState(KycEvent.State.KycErrorEvent kycErrorEvent) {
        Intrinsics.checkNotNullParameter(kycErrorEvent, "state");
        getEventObserver().emit(getErrorHandler().toEvent(kycErrorEvent.getError()));
    }

    /**
     * Leaves only the error panel visible, which holds the retry button.
     */
    public final void showErrorView() {
        View mainRoot = getView();
        ((NestedScrollView) (mainRoot == null ? null : mainRoot.findViewById(ViewIds.mainView))).setVisibility(8);
        View loadingRoot = getView();
        ((FrameLayout) (loadingRoot == null ? null : loadingRoot.findViewById(ViewIds.loadingView))).setVisibility(8);
        View errorRoot = getView();
        ((LinearLayout) (errorRoot == null ? null : errorRoot.findViewById(ViewIds.errorView))).setVisibility(0);
    }

    /**
     * Leaves only the loading panel visible.
     */
    public final void showLoadingView() {
        View mainRoot = getView();
        ((NestedScrollView) (mainRoot == null ? null : mainRoot.findViewById(ViewIds.mainView))).setVisibility(8);
        View loadingRoot = getView();
        ((FrameLayout) (loadingRoot == null ? null : loadingRoot.findViewById(ViewIds.loadingView))).setVisibility(0);
        View errorRoot = getView();
        ((LinearLayout) (errorRoot == null ? null : errorRoot.findViewById(ViewIds.errorView))).setVisibility(8);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fragment.onCreate runs once per fragment instance, so loading starts here once rather
        // than on every view recreation.
        getViewModel().load();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View toolbarRoot = getView();
        View retryButton = null;
        View toolbarView = toolbarRoot == null ? null : toolbarRoot.findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "toolbar");
        // The toolbar takes top insets, and each of the three panels takes bottom insets because
        // any of them may be the visible content.
        ViewExtensions.applyTopInsets(toolbarView);
        View mainRoot = getView();
        View mainView = mainRoot == null ? null : mainRoot.findViewById(ViewIds.mainView);
        Intrinsics.checkNotNullExpressionValue(mainView, "mainView");
        ViewExtensions.applyBottomInsets(mainView);
        View loadingRoot = getView();
        View loadingView = loadingRoot == null ? null : loadingRoot.findViewById(ViewIds.loadingView);
        Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
        ViewExtensions.applyBottomInsets(loadingView);
        View errorRoot = getView();
        View errorView = errorRoot == null ? null : errorRoot.findViewById(ViewIds.errorView);
        Intrinsics.checkNotNullExpressionValue(errorView, "errorView");
        ViewExtensions.applyBottomInsets(errorView);
        View toolbarContainer = getView();
        // Toolbar action closes the screen like the back button
        final class BackAction extends ArityLambda implements SingleArgFunction {
            /**
             * Arity 1 matches the single View argument that invoke receives.
             */
            public BackAction() {
                super(1);
            }

            public final void onBackClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = BaseStatefulFragment.this.getActivity();
                // getActivity() is null while the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object obj) {
                onBackClick((View) obj);
                // Returns the Unit singleton, as a Kotlin function value must.
                return UnitValue.INSTANCE;
            }
        }
        ((ToolbarView) (toolbarContainer == null ? null : toolbarContainer.findViewById(ViewIds.toolbar))).setOnActionClickListener(new BackAction());
        View retryRoot = getView();
        if (retryRoot != null) {
            retryButton = retryRoot.findViewById(ViewIds.btnRetry);
        }

        // Captures this for the click lambda, which forwards to the static onRetryClicked.
        BaseStatefulFragment fragment = this;
        ((Button) retryButton).setOnClickListener(clicked -> onRetryClicked(fragment, clicked));
    }

    /**
     * Reruns the same load() as onCreate. It does not switch panels itself.
     */
    public static final void onRetryClicked(BaseStatefulFragment baseStatefulFragment, View view) {
        Intrinsics.checkNotNullParameter(baseStatefulFragment, "this$0");
        baseStatefulFragment.getViewModel().load();
    }
}
