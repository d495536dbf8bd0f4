/*
 * Screen that offers to activate a credit service. It inflates its layout, attaches itself to
 * ActivateCreditServicePresenter, and then renders whatever the presenter sends back through the
 * view callbacks: loading state, limits, decline or activation. showLimits stores the reason
 * credit checks are disabled. The activate button reads that stored reason to choose between a
 * confirmation dialog, an inactive-user dialog or a generic error. A positive answer in the
 * confirmation dialog makes the presenter run the credit check, and the activation dialog posts a
 * close event on the EventBus. Every injected field must be assigned before onViewCreated runs,
 * because each getter throws while its field is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.CreditServiceLimits;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class ActivateCreditServiceFragment extends BaseFragment implements ActivateCreditServiceView {

    /**
     * Injected collaborators. Each one is read through a getter below that throws Kotlin's
     * UninitializedPropertyAccessException if the field was never assigned.
     */
    public Analytics analytics;
    public AppNavigator nav;
    public ActivateCreditServicePresenter presenter;
    public org.greenrobot.eventbus.EventBus eventBus;
    public DecimalFormat zeroFractionFormat;
    public Session session;
    public EventObserver eventObserver;
    public ApiErrorHandler creditRepository;
    public CreditRepository userRepository;

    /**
     * Null until showLimits runs, and also null when the limits carry no reason. The activate
     * button treats null as permission to start the credit check.
     */
    public String creditCheckDisabledReason;

    static {
        new Companion(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activate_credit_service, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is looked up in the inflated view. The check on the next line throws if it
        // is missing, before any insets are applied.
        View toolbar = getView() == null ? null : getView().findViewById(ViewIds2.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ViewExtensions.applyTopInsets(toolbar);
        View scrollView = getView() == null ? null : getView().findViewById(ViewIds2.scrollView);
        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
        ViewExtensions.applyBottomInsets(scrollView);
        ((ToolbarView) (getView() == null ? null : getView().findViewById(ViewIds2.toolbar))).setOnActionClickListener(view2 -> {
            // getActivity is null once the fragment is detached, so back navigation is skipped in
            // that case. The closed event is tracked either way.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }

            getAnalytics().track(CreditActivationClosedEvent.INSTANCE);
            // The listener is a Kotlin function type, so the lambda has to return Unit.
            return Unit.INSTANCE;
        });

        ((TextView) (getView() == null ? null : getView().findViewById(ViewIds2.tvBodyStep1))).setText(SpanHelper.INSTANCE.formatText(getContext(), R.string.activate_credit_service_body_message_step1, R.font.typo_nittigrotesk_bold));

        // The presenter gets this view only after the step-1 text has its default. Any later
        // showLimits call therefore replaces the default instead of being overwritten by it.
        getPresenter().attachView(this);

        (getView() == null ? null : getView().findViewById(ViewIds2.btnActivateService)).setOnClickListener(view2 -> {
            // Example: null opens the credit-check confirmation.
            // "customer_with_no_card_transactions" opens the inactive-user dialog. Any other
            // reason sends a generic error dialog through the event observer.
            String disabledReason = getCreditCheckDisabledReason();

            if (disabledReason == null) {
                showCreditCheckWarning();
            } else if (Intrinsics.areEqual(disabledReason, "customer_with_no_card_transactions")) {
                showInactiveUserBlocked();
            } else {
                getEventObserver().onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createGenericErrorDialog(requireContext())));
            }
        });

        getAnalytics().track(ActivateCreditServiceShownEvent.INSTANCE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter stops its work when the view is
        // destroyed.
        getPresenter().unsubscribe();
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else {
            getNav().dismissGlobalLoader();
        }
    }

    /**
     * showContent and showProgress always leave exactly one of groupData and progressView VISIBLE
     * and the other GONE.
     */
    @Override
    public void showContent() {
        (getView() == null ? null : getView().findViewById(ViewIds2.groupData)).setVisibility(View.VISIBLE);
        (getView() == null ? null : getView().findViewById(ViewIds2.progressView)).setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        (getView() == null ? null : getView().findViewById(ViewIds2.groupData)).setVisibility(View.GONE);
        (getView() == null ? null : getView().findViewById(ViewIds2.progressView)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLimits(CreditServiceLimits creditServiceLimits) {
        Context context = getContext();
        // If the fragment is detached, this returns early, so neither the text nor the stored
        // disabled reason changes.
        if (context == null) {
            return;
        }
        // The minimum amount becomes a decimal through the context and is then formatted with the
        // injected zeroFractionFormat.
        String formattedAmount = Util.Companion.formatAmount(creditServiceLimits.getMinAmount().getDecimalNumber(context), getZeroFractionFormat());

        // An empty formatted amount keeps the default step-1 text. Otherwise the amount is passed
        // as a format argument to the same string resource.
        if (true ^ formattedAmount.isEmpty()) {
            ((TextView) (getView() == null ? null : getView().findViewById(ViewIds2.tvBodyStep1))).setText(SpanHelper.INSTANCE.formatText(context, R.string.activate_credit_service_body_message_step1, R.font.typo_nittigrotesk_bold, formattedAmount));
        }

        // Overwritten on every call, so the click handler always sees the reason from the latest
        // limits.
        creditCheckDisabledReason = creditServiceLimits.getCreditCheckDisabledReason();
    }

    @Override
    public void showCreditDeclined() {
        MessageDialogFragment messageDialogFragment = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.credit_service_declined_dialog_title), getString(R.string.credit_service_declined_dialog_message), null, getString(R.string.credit_service_declined_dialog_button), null, true, false, false, 212, null);
        // Cancelling the dialog and pressing its button track the same closed event.
        messageDialogFragment.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onCancelled(Bundle args) {
                getAnalytics().track(CreditDeclinedDialogClosedEvent.INSTANCE);
            }

            @Override
            public void onButtonClicked(Bundle args) {
                getAnalytics().track(CreditDeclinedDialogClosedEvent.INSTANCE);
            }
        });
        DialogUtils.DialogManager.show(getActivity(), messageDialogFragment, "CreditDeclinedDialog");
    }

    @Override
    public void showCreditActivated(BigDecimal availableCredit) {
        MessageDialogFragment messageDialogFragment = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.credit_service_activated_dialog_title), getString(R.string.credit_service_activated_dialog_message), null, getString(R.string.credit_service_activated_dialog_button), null, true, false, false, 212, null);
        // Both ways of dismissing the dialog post CloseScreen carrying this screen's tag, so
        // closing is left to whoever handles that event.
        messageDialogFragment.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onCancelled(Bundle args) {
                getEventBus().post(new CardEvent.CloseScreen("ActivateCreditServiceFragment::TAG"));
            }

            @Override
            public void onButtonClicked(Bundle args) {
                getEventBus().post(new CardEvent.CloseScreen("ActivateCreditServiceFragment::TAG"));
            }
        });
        DialogUtils.DialogManager.show(getActivity(), messageDialogFragment, "CreditApprovedDialog");
    }

    @Override
    public void close() {
        // Passes both this screen's tag and the intro screen's tag to the navigator.
        getNav().popToTags("ActivateCreditServiceFragment::TAG", "CreditServiceIntroFragment::TAG");
    }

    public final void showCreditCheckWarning() {
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.Builder.buildWithDefaults(ConfirmDialogFragment.Companion, getString(R.string.credit_check_dialog_title), getString(R.string.credit_check_dialog_message), null, getString(R.string.credit_check_dialog_button_positive), getString(R.string.credit_check_dialog_button_negative), null, null, true, false, false, 868, null);
        // Cancelling and answering negative both track the cancelled event; only a positive answer
        // starts the check.
        confirmDialogFragment.setListener(new ConfirmDialogFragment.DialogListener() {
            @Override
            public void onCancelled(Bundle args) {
                getAnalytics().track(CreditCheckCancelledEvent.INSTANCE);
            }

            @Override
            public void onNegative(Bundle args) {
                getAnalytics().track(CreditCheckCancelledEvent.INSTANCE);
            }

            @Override
            public void onPositive(Bundle args) {
                // The presenter starts the credit check before the confirmed event is tracked.
                getPresenter().performCreditCheck();
                getAnalytics().track(CreditCheckConfirmedEvent.INSTANCE);
            }
        });
        DialogUtils.DialogManager.show(getActivity(), confirmDialogFragment, "CreditCheckWarningDialog");
    }

    @Override
    public void showInactiveUserBlocked() {
        MessageDialogFragment messageDialogFragment = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(R.string.general_error_dialog_title), getString(R.string.part_payment_blocked_inactive_user_dialog_message), null, getString(R.string.general_button_ok), null, true, false, false, 212, null);
        DialogUtils.DialogManager.show(getActivity(), messageDialogFragment, "CreditBlockedInactiveUserDialog");
        // Tracked as soon as the dialog is shown, not when it is dismissed.
        getAnalytics().track(CreditBlockedInactiveUserEvent.INSTANCE);
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        // throwUninitializedPropertyAccessException always throws, so the return after it is never
        // reached; the remaining getters follow the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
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

    public final ActivateCreditServicePresenter getPresenter() {
        ActivateCreditServicePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final org.greenrobot.eventbus.EventBus getEventBus() {
        org.greenrobot.eventbus.EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            return eventBus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventBus");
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

    public final EventObserver getEventObserver() {
        EventObserver eventObserver = this.eventObserver;
        if (eventObserver != null) {
            return eventObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    /**
     * May be null; see the field for what null means to the click handler.
     */
    public final String getCreditCheckDisabledReason() {
        return creditCheckDisabledReason;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
