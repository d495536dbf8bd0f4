/*
 * Drives the Flex activation screen as the view side of FlexActivationPresenter. Factory.create
 * stores the navigate-from-below flag in the arguments and onCreate reads it back. onViewCreated
 * uses the flag to choose a toolbar close action or back navigation, then attaches the presenter
 * and wires the pricing link and the activate button. The FlexKycView2 overrides, handed over
 * through attach, fill in limits and fees, toggle button progress, show blocking dialogs or open
 * the questionnaire. onDestroyView unsubscribes the presenter, pairing with that attach.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.FlexServiceLimits;
import com.calmelio.android.base.model.FlexKycQuestionnaireDto;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.button.ProgressButton;
import com.calmelio.android.ui.components.listitem.OneRowCell;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;
import java.util.Arrays;

public final class FlexActivationFragment extends BaseFragment implements FlexKycView2 {

    /**
     * Creates fragments with the navigate-from-below flag stored in the argument Bundle, where it
     * is kept across fragment recreation and read back in onCreate.
     */
    public static final class Factory {
        public Factory() {
        }

        public final FlexActivationFragment create(boolean navigateFromBelow) {
            FlexActivationFragment $this$apply = new FlexActivationFragment();
            Bundle args = new Bundle();
            // This literal must stay equal to KEY_NAVIGATE_FROM_BELOW, the key onCreate reads; if
            // they differ, the flag stays false.
            args.putBoolean("KEY_NAVIGATE_FROM_BELOW", navigateFromBelow);
            Unit unit = Unit.INSTANCE;
            return FragmentExtensions.withArguments($this$apply, args);
        }

        /**
         * Ignores its marker argument and delegates to the no-arg constructor; Companion is built
         * through it.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Factory Companion = new Factory(null);
    private static final String KEY_NAVIGATE_FROM_BELOW = "KEY_NAVIGATE_FROM_BELOW";
    /**
     * analytics, navigator, presenter and zeroFractionFormat start null and are not set in this
     * class. Their get accessors throw while a field is unset, so all of them must be assigned
     * before onViewCreated or any view callback runs.
     */
    public Analytics analytics;
    /**
     * False unless the creating arguments set it; true gives the toolbar a close action instead of
     * back navigation.
     */
    public boolean navigateFromBelow;
    public AppNavigator navigator;
    public FlexActivationPresenter presenter;
    public org.greenrobot.eventbus.EventBus eventBus;
    public Session session;
    public DecimalFormat zeroFractionFormat;

    public FlexActivationFragment() {
        super(R.layout.fragment_activate_flex);
    }

    /**
     * Static click target for the caption link: it opens the pricing URL from resources in a
     * custom tab using the clicked view's context, then tracks FlexPricingOpenedEvent after adding
     * the screen name property.
     */
    public static final void onSecciLinkClicked(FlexActivationFragment this$0, View view) {
        Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        new CustomTabOpener(context).openUrl(this$0.getString(R.string.flex_service_secci_url));
        Analytics analytics = this$0.getAnalytics();
        AnalyticsEvent event = FlexPricingOpenedEvent.INSTANCE;
        event.getProperties().put("screen name", "Flex activation screen");
        analytics.track(event);
    }

    /**
     * Tracks the click before asking the presenter to activate; any progress or error display
     * comes through the view methods, not from this handler.
     */
    public static final void onActivateClicked(FlexActivationFragment this$0, View view) {
        Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
        this$0.getAnalytics().track(ActivateClickEvent.INSTANCE);
        this$0.getPresenter().activate();
    }

    /**
     * Tells the user the service is blocked and offers a top-up. The analytics event is tracked
     * when the dialog is shown, whichever button is chosen later.
     */
    @Override
    public void showBlockedUaoUserDialog() {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(ConfirmDialogFragment.Companion,
                getString(R.string.generic_error_dialog_title_oops),
                getString(R.string.flex_blocked_uao_user_dialog_message), null,
                getString(R.string.generic_dialog_button_topup),
                getString(R.string.generic_dialog_button_cancel), null, null, true, false, false,
                868, null);
        // Only the positive button has its own behaviour: it opens top-up with the flex_activation
        // source and tracks UaoTopUpEvent. Negative and dismiss fall through to the interface's
        // default implementations.
        dialog.setListener(new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss() {
            @Override
            public void onNegative(Bundle bundle) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onNegative(this, bundle);
            }

            @Override
            public void onDismiss(Bundle bundle) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onDismiss(this, bundle);
            }

            @Override
            public void onPositive(Bundle bundle) {
                FlexActivationFragment.this.getNavigator().openTopUp("flex_activation", null, false, null);
                FlexActivationFragment.this.getAnalytics().track(UaoTopUpEvent.INSTANCE);
            }
        });
        DialogManager.INSTANCE.show(getActivity(), dialog, "FlexBlockedUAOUserDialog");
        getAnalytics().track(BlockedUaoEvent.INSTANCE);
    }

    /**
     * Switches the activate button between its progress and normal state. The view must exist:
     * with no view the cast gives null and the call throws NullPointerException.
     */
    @Override
    public void showProgress(boolean shouldShow) {
        if (shouldShow) {
            View root = getView();
            ((ProgressButton) (root == null ? null : root.findViewById(ViewIds.btnActivateService))).showProgress();
            return;
        }
        View root = getView();
        ((ProgressButton) (root == null ? null : root.findViewById(ViewIds.btnActivateService))).hideProgress();
    }

    /**
     * Shows the blocked-inactive-user message with a single OK button and tracks
     * BlockedInactiveEvent.
     */
    @Override
    public void showError() {
        MessageDialogFragment msgDialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
                getString(R.string.generic_error_dialog_title_oops),
                getString(R.string.flex_blocked_inactive_user_dialog_message), null,
                getString(R.string.general_button_ok), null, true, false, false, 212, null);
        DialogManager.INSTANCE.show(getActivity(), msgDialog, "FlexBlockedInactiveUserDialog");
        getAnalytics().track(BlockedInactiveEvent.INSTANCE);
    }

    /**
     * Same one-button dialog as showError, with the anti-stress message and its own tag, but no
     * analytics event is tracked.
     */
    @Override
    public void showAntiStressError() {
        MessageDialogFragment msgDialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
                getString(R.string.generic_error_dialog_title_oops),
                getString(R.string.flex_antistress_error_dialog_message), null,
                getString(R.string.general_button_ok), null, true, false, false, 212, null);
        DialogManager.INSTANCE.show(getActivity(), msgDialog, "FlexBlockedAntiStressUserDialog");
    }

    @Override
    public void showQuestionnaire(FlexKycQuestionnaireDto questionnaireData) {
        Intrinsics.checkNotNullParameter((Object) questionnaireData, "questionnaireData");
        getNavigator().openFlexKyc(questionnaireData);
    }

    /**
     * Accessor for a late-set field: throwUninitializedPropertyAccessException always throws, so
     * null is never returned. The same pattern guards navigator, presenter and zeroFractionFormat.
     */
    public final Analytics getAnalytics() {
        Analytics analytics2 = this.analytics;
        if (analytics2 != null) {
            return analytics2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final AppNavigator getNavigator() {
        AppNavigator appNavigator = this.navigator;
        if (appNavigator != null) {
            return appNavigator;
        }
        // The exception reports the property as "nav", not "navigator", which matters when
        // matching crash logs to this field.
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final FlexActivationPresenter getPresenter() {
        FlexActivationPresenter flexActivationPresenter = this.presenter;
        if (flexActivationPresenter != null) {
            return flexActivationPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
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
     * Fills the explanatory steps, example cells and caption from the limits. It returns without
     * changes while no Context is available and formats all seven amounts up front with
     * zeroFractionFormat. Once a Context is present, the view must exist as well.
     */
    @Override
    public void showServiceLimits(FlexServiceLimits flexServiceLimits) {
        Intrinsics.checkNotNullParameter((Object) flexServiceLimits, "flexServiceLimits");
        Context context = getContext();
        if (context == null) {
            return;
        }
        String maxAvailableFlex = Util.Companion.formatAmount(flexServiceLimits.getMaxCreditLimit().getDecimalNumber(context), getZeroFractionFormat());
        String dailyFee = Util.Companion.formatAmount(flexServiceLimits.getDailyFee().getDecimalNumber(context), getZeroFractionFormat());
        String maxMonthlyFee = Util.Companion.formatAmount(flexServiceLimits.getMaxMonthlyFee().getDecimalNumber(context), getZeroFractionFormat());
        String minAmortizationAmount = Util.Companion.formatAmount(flexServiceLimits.getMinAmortizationAmount().getDecimalNumber(context), getZeroFractionFormat());
        String maxAmount = Util.Companion.formatAmount(flexServiceLimits.getMaxAmount().getDecimalNumber(context), getZeroFractionFormat());
        String maxInterestAmount = Util.Companion.formatAmount(flexServiceLimits.getMaxInterestAmount().getDecimalNumber(context), getZeroFractionFormat());
        String totalToPayAmount = Util.Companion.formatAmount(flexServiceLimits.getMaxTotalToPay().getDecimalNumber(context), getZeroFractionFormat());
        View root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvBodyStep1))).setText(getString(R.string.activate_flex_body_message_step1, maxAvailableFlex));
        // Step 3 is rewritten only when both fees formatted to non-empty text; otherwise it keeps
        // its earlier text. APRs use %.2f in the default locale, so 7.5 becomes "7.50" where the
        // decimal separator is a dot.
        if (dailyFee.length() > 0 && maxMonthlyFee.length() > 0) {
            root = getView();
            TextView step3View = (TextView) (root == null ? null : root.findViewById(ViewIds.tvBodyStep3));
            step3View.setText(getString(R.string.activate_flex_body_message_step3, dailyFee, maxMonthlyFee,
                    String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(flexServiceLimits.getMinApr())}, 1)),
                    String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(flexServiceLimits.getMaxApr())}, 1))));
        }
        // With premium features, the fourth step's icon and text are shown with the free day
        // count. Without them, both are hidden and the text is cleared so no earlier count
        // remains.
        if (flexServiceLimits.getPremiumFeaturesAvailable()) {
            root = getView();
            ((ImageView) (root == null ? null : root.findViewById(ViewIds.ivNumStep4))).setVisibility(View.VISIBLE);
            root = getView();
            TextView step4View = (TextView) (root == null ? null : root.findViewById(ViewIds.tvBodyStep4));
            step4View.setVisibility(View.VISIBLE);
            step4View.setText(getString(R.string.activate_flex_body_message_step4, String.valueOf(flexServiceLimits.getFreeDays())));
        } else {
            root = getView();
            ((ImageView) (root == null ? null : root.findViewById(ViewIds.ivNumStep4))).setVisibility(View.GONE);
            root = getView();
            TextView step4View = (TextView) (root == null ? null : root.findViewById(ViewIds.tvBodyStep4));
            step4View.setVisibility(View.GONE);
            step4View.setText((CharSequence) null);
        }
        // Example cells 1, 3, 4 and 5 receive the maximum amount, the effective rate to two
        // decimals, the maximum interest and the total to pay; no other example cell is written
        // here.
        root = getView();
        ((OneRowCell) (root == null ? null : root.findViewById(ViewIds.exampleCell1))).setValue(getString(R.string.activate_flex_example_value_cell1, maxAmount));
        root = getView();
        OneRowCell rateCell = (OneRowCell) (root == null ? null : root.findViewById(ViewIds.exampleCell3));
        rateCell.setValue(getString(R.string.activate_flex_example_value_cell3,
                String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(flexServiceLimits.getEffectiveRate())}, 1))));
        root = getView();
        ((OneRowCell) (root == null ? null : root.findViewById(ViewIds.exampleCell4))).setValue(getString(R.string.activate_flex_example_value_cell4, maxInterestAmount));
        root = getView();
        ((OneRowCell) (root == null ? null : root.findViewById(ViewIds.exampleCell5))).setValue(getString(R.string.activate_flex_example_value_cell5, totalToPayAmount));
        root = getView();
        TextView captionView = (AppCompatTextView) (root == null ? null : root.findViewById(ViewIds.tvBottomCaption));
        // The monthly rate is printed with %.0f, which rounds half up to a whole number: 2.6
        // becomes "3" and 2.4 becomes "2".
        captionView.setText(getString(R.string.activate_flex_bottom_caption,
                String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(flexServiceLimits.getMonthlyPossibleInterestRate())}, 1)),
                minAmortizationAmount));
    }

    /**
     * Keeps the current value when there are no arguments or the key is absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        this.navigateFromBelow = arguments == null ? this.navigateFromBelow : arguments.getBoolean(KEY_NAVIGATE_FROM_BELOW, this.navigateFromBelow);
    }

    /**
     * Since onViewCreated attaches the presenter again, each view lifetime gets one attach and one
     * unsubscribe.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().unsubscribe();
    }

    /**
     * Applies top insets to the toolbar and bottom insets to the scroll view and sets up toolbar
     * navigation from navigateFromBelow. It then attaches the presenter, sets click handlers and
     * tracks the screen as shown, once per view creation.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) view, "view");
        super.onViewCreated(view, savedInstanceState);
        View root = getView();
        ViewExtensions.applyTopInsets(root == null ? null : root.findViewById(ViewIds.toolbar));
        root = getView();
        ViewExtensions.applyBottomInsets(root == null ? null : root.findViewById(ViewIds.scrollView));
        // Opened from below: the toolbar shows a close icon as its action and navigation is
        // disabled, so the action button is the way out. With no Context, the drawable is set to
        // null.
        if (this.navigateFromBelow) {
            root = getView();
            ToolbarView toolbar = (ToolbarView) (root == null ? null : root.findViewById(ViewIds.toolbar));
            Context context = getContext();
            toolbar.setActionDrawable(context == null ? null : ContextExtensionsKt.getDrawable(context, R.drawable.vector_navbar_close));
            root = getView();
            ((ToolbarView) (root == null ? null : root.findViewById(ViewIds.toolbar))).setNavigationEnabled(false);
            root = getView();
            // closes the screen from the toolbar's action button
            final class CloseClickAction extends Lambda implements Function1 {
                public final void invoke(View it) {
                    Intrinsics.checkNotNullParameter((Object) it, "it");
                    ComponentActivity activity = FlexActivationFragment.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }

                @Override
                public Object invoke(Object o) {
                    invoke((View) o);
                    return Unit.INSTANCE;
                }

                public CloseClickAction() {
                    super(1);
                }
            }
            ((ToolbarView) (root == null ? null : root.findViewById(ViewIds.toolbar))).setOnActionClickListener(new CloseClickAction());
        } else {
            // Normal entry: the navigation button presses back. BackClickAction behaves like
            // CloseClickAction and differs only in which listener receives it.
            root = getView();
            // goes back from the toolbar's navigation button
            final class BackClickAction extends Lambda implements Function1 {
                public final void invoke(View it) {
                    Intrinsics.checkNotNullParameter((Object) it, "it");
                    ComponentActivity activity = FlexActivationFragment.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }

                @Override
                public Object invoke(Object o) {
                    invoke((View) o);
                    return Unit.INSTANCE;
                }

                public BackClickAction() {
                    super(1);
                }
            }
            ((ToolbarView) (root == null ? null : root.findViewById(ViewIds.toolbar))).setOnNavigationClickListener(new BackClickAction());
        }
        // The presenter is attached before the activate button gets its listener, so a click
        // cannot reach the presenter before it has this view.
        getPresenter().attach(this);
        root = getView();
        View captionMore = root == null ? null : root.findViewById(ViewIds.tvBottomCaptionMore);
        FlexActivationFragment fragment = this;
        ((TextView) captionMore).setOnClickListener(clicked -> onSecciLinkClicked(fragment, clicked));
        root = getView();
        ((ProgressButton) (root == null ? null : root.findViewById(ViewIds.btnActivateService)))
                .setOnClickListener(clicked -> onActivateClicked(fragment, clicked));
        getAnalytics().track(ScreenShownEvent2.INSTANCE);
    }
}
