/*
 * Confirms that a card was ordered, with texts and one action button chosen by the kid-flow flag
 * in the view model's OrderCardFlowDataStore. The kid flow shows a header with the child's first
 * name and a done button that goes back. The regular flow shows fixed texts and a top-up button
 * that resets navigation to card onboarding before opening the next screen. The toolbar action
 * closes the screen in both flows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.cardordering.MarqetaOrderCardSuccessViewModel;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

public final class MarqetaOrderCardSuccessFragment extends HiltFragmentBase {
    public Analytics analytics;
    public AppNavigator nav;
    public Session session;
    /**
     * Resolved on the first getViewModel call from this fragment's own ViewModelStore, through
     * FragmentProvider and OrderCardSuccessViewModelStoreProvider.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MarqetaOrderCardSuccessViewModel.class), new OrderCardSuccessViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public MarqetaOrderCardSuccessFragment() {
        super(R.layout.fragment_marqeta_order_card_success);
    }

    public final Analytics getAnalytics() {
        Analytics analytics2 = this.analytics;
        if (analytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            analytics2 = null;
        }
        return analytics2;
    }

    /**
     * Throws when nav was never injected; the error names the property "navigation".
     */
    public final AppNavigator getNavigation() {
        AppNavigator appNavigator = this.nav;
        if (appNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            appNavigator = null;
        }
        return appNavigator;
    }

    public final MarqetaOrderCardSuccessViewModel getViewModel() {
        return (MarqetaOrderCardSuccessViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Tracks the done tap, then goes back through the activity if one is still attached.
     */
    public static final void onBackClick(MarqetaOrderCardSuccessFragment marqetaOrderCardSuccessFragment, View view) {
        Intrinsics.checkNotNullParameter(marqetaOrderCardSuccessFragment, "this$0");
        marqetaOrderCardSuccessFragment.getAnalytics().track(KidCardOrderedDoneTappedEvent.INSTANCE);
        ComponentActivity activity = marqetaOrderCardSuccessFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * The pop runs before the open, so the new screen sits on top of card onboarding instead of on
     * top of this success screen.
     */
    public static final void onTopUpClick(MarqetaOrderCardSuccessFragment marqetaOrderCardSuccessFragment, View view) {
        Intrinsics.checkNotNullParameter(marqetaOrderCardSuccessFragment, "this$0");
        marqetaOrderCardSuccessFragment.getAnalytics().track(CardOrderedTopUpTappedEvent.INSTANCE);
        marqetaOrderCardSuccessFragment.getNavigation().popToCardOnboarding();
        marqetaOrderCardSuccessFragment.getNavigation().openCardOrderedSuccess();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View root = getView();
        View toolbar = root == null ? null : root.findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ViewExtensions.applyTopInsets(toolbar);
        ViewExtensions.applyBottomInsets(view);
        root = getView();
        // Tracks the close tap, then goes back through the activity if one is still attached.
        final class CloseClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MarqetaOrderCardSuccessFragment.this.getAnalytics().track(CardOrderedCloseTappedEvent.INSTANCE);
                ComponentActivity activity = MarqetaOrderCardSuccessFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            CloseClickListener() {
                super(1);
            }
        }
        ((ToolbarView) (root == null ? null : root.findViewById(ViewIds.toolbar))).setOnActionClickListener(new CloseClickListener());
        // The kid-flow header formats the child's first name from the flow store into the string
        // resource.
        if (getViewModel().getOrderCardFlowDataStore().isKidFlow()) {
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(ViewIds.tvHeader))).setText(getString(R.string.kid_card_ordered_header_format, getViewModel().getOrderCardFlowDataStore().getFirstName()));
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(ViewIds.tvDescription))).setText(getString(R.string.kid_card_ordered_description));
        } else {
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(ViewIds.tvHeader))).setText(getString(R.string.marqeta_card_ordered_pre_order_header));
            root = getView();
            ((TextView) (root == null ? null : root.findViewById(ViewIds.tvDescription))).setText(getString(R.string.marqeta_card_ordered_pre_order_description));
        }
        // 0 is View.VISIBLE; only the button for the current flow is made visible and given a
        // listener.
        if (getViewModel().getOrderCardFlowDataStore().isKidFlow()) {
            root = getView();
            ((Button) (root == null ? null : root.findViewById(ViewIds.btnDone))).setVisibility(0);
            root = getView();
            ((Button) (root == null ? null : root.findViewById(ViewIds.btnDone))).setOnClickListener(v -> onBackClick(this, v));
            // Returning here leaves the top-up button in its layout state and without a listener
            // in the kid flow.
            return;
        }
        // In the regular flow, the done button is left untouched.
        root = getView();
        ((Button) (root == null ? null : root.findViewById(ViewIds.btnTopUp))).setVisibility(0);
        root = getView();
        ((Button) (root == null ? null : root.findViewById(ViewIds.btnTopUp))).setOnClickListener(v -> onTopUpClick(this, v));
    }
}
