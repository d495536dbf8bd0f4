/*
 * Shows one credit's details and its invoice list, and turns taps into presenter calls,
 * confirmation dialogs, dialing, file opening and navigation. Creation goes through newInstance,
 * which stores the credit id in the arguments; onCreate reads it back, and onViewCreated builds
 * the invoice list and attaches the presenter with that id. The presenter then drives the screen
 * through the CreditDetailsView callbacks: loading and content toggles, showCredit, showInvoices
 * and the dialog methods. Each confirm dialog's positive button reports back to the presenter or
 * navigator, and both dialog buttons are tracked in analytics. onDestroyView unsubscribes the
 * presenter, so each view gets its own attach and unsubscribe pair.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.greenrobot.eventbus.EventBus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public final class CreditDetailsFragment extends Hilt_CreditDetailsFragment implements CreditDetailsView,
        InvoiceListAdapter.InvoiceActionListener {
    /**
     * Kept across view recreation; null until the first onViewCreated, which is why showInvoices
     * checks it before use.
     */
    public InvoiceListAdapter invoicesAdapter;

    public Analytics analytics;

    public Session session;

    public EventObserver confirmationDialogs;

    public org.greenrobot.eventbus.EventBus eventBus;

    public DecimalFormat decimalFormat;

    public CreditDetailsPresenter presenter;

    public AppNavigator nav;

    /**
     * Read from the arguments in onCreate and handed to the presenter in onViewCreated; stays null
     * when the fragment has no arguments.
     */
    public String creditId;

    public static final Companion Companion = new Companion();

    /**
     * Static shortcut to the Companion factory, so callers always get a fragment whose arguments
     * hold the credit id.
     */
    public static CreditDetailsFragment newInstance(String creditId) {
        return Companion.newInstance(creditId);
    }

    @Override
    public void showLoading() {
        // Android visibility codes: 0 is VISIBLE, 4 is INVISIBLE (hidden but still taking space),
        // 8 is GONE.
        getProgressBar().setVisibility(0);
        getGroupData().setVisibility(4);
    }

    @Override
    public void showContent() {
        getProgressBar().setVisibility(8);
        getGroupData().setVisibility(0);
    }

    @Override
    public void showCredit(CreditDetails credit) {
        Context context;
        Intrinsics.checkNotNullParameter(credit, "credit");
        // Returns with no change when the fragment is not attached, since every string and amount
        // below needs a Context.
        Context safeContext = getContext();
        if (safeContext == null) {
            return;
        } else {
            context = safeContext;
        }
        boolean isPaid = credit.isPaid();
        // A paid credit shows the parked amount as the large figure, clears the granted line and
        // disables every text view so the screen reads as settled.
        if (isPaid) {
            getTvAmountLeft().setText(Util.Companion.formatAmount(credit.getAmountParked().getDecimalNumber(context),
                    getDecimalFormat()));
            getTvAmountGranted().setText(null);
            getTvAmountLeft().setEnabled(false);
            getTvAmountGranted().setEnabled(false);
            getTvMerchant().setEnabled(false);
            getTvAmountPerMonth().setEnabled(false);
            getTvAmountPerMonthAdditional().setEnabled(false);
            getTvCreditPeriod().setEnabled(false);
            // For a paid credit the period line shows the paid state text instead of the
            // installment count.
            getTvCreditPeriod().setText(context.getString(R.string.credits_item_credit_state_paid));
        } else {
            // An open credit shows the unpaid amount as the large figure, while the granted line
            // combines the parked amount with the long-form approval date.
            getTvAmountLeft().setText(Util.Companion.formatAmount(credit.getAmountUnpaid().getDecimalNumber(context),
                    getDecimalFormat()));
            getTvAmountGranted().setText(context.getString(
                            R.string.credit_details_value_amount_parked_format,
                            Util.Companion.formatAmount(
                                    credit.getAmountParked().getDecimalNumber(context),
                                    getDecimalFormat()
                            ),
                            DateFormats.Companion.formatLongDate(context, credit.getApprovalDate())));
            getTvAmountLeft().setEnabled(true);
            getTvAmountGranted().setEnabled(true);
            getTvMerchant().setEnabled(true);
            getTvAmountPerMonth().setEnabled(true);
            getTvAmountPerMonthAdditional().setEnabled(true);
            getTvCreditPeriod().setEnabled(true);
            // The installment count is turned into a string and placed in the period format, e.g.
            // 12 installments become "12" inside that string.
            getTvCreditPeriod().setText(context.getString(R.string.credit_details_credit_period_format,
                            String.valueOf(credit.getInstallments())));
        }
        // areEqual against Boolean.TRUE treats both null and false as "not allowed", so the
        // clear-debt button shows only for an explicit true.
        if (Intrinsics.areEqual(credit.getClearDebtAllowed(), Boolean.TRUE)) {
            getBtnClearDebt().setVisibility(0);
        } else {
            getBtnClearDebt().setVisibility(8);
        }

        // The per-month and additional lines are filled for both paid and unpaid credits, after
        // the branch above.
        TextView textView = getTvAmountPerMonth();
        String string = context.getString(R.string.credit_details_amount_per_month,
                Util.Companion.formatAmount(credit.getAmountPerMonth().getDecimalNumber(context),
                getDecimalFormat()));
        textView.setText(string);

        // A missing monthly fee passes null to formatAmount rather than skipping the line.
        getTvAmountPerMonthAdditional().setText(getString(R.string.credit_details_amount_per_month_additional,
                Util.Companion.formatAmount(credit.getMonthlyFee() != null
                        ? credit.getMonthlyFee().getDecimalNumber(context) : null,
                getDecimalFormat())));

        getTvMerchant().setText(credit.getMerchantName());
    }

    @Override
    public void showInvoices(List<? extends InvoiceListItem> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        // Items that arrive before onViewCreated has created the adapter are not stored.
        InvoiceListAdapter invoiceListAdapter = this.invoicesAdapter;
        if (invoiceListAdapter != null) {
            invoiceListAdapter.setItems(itemList);
        }
    }

    @Override
    public void showPaymentConfirmation(String invoiceNumber, Amount paybackAmount) {
        Intrinsics.checkNotNullParameter(invoiceNumber, "invoiceNumber");
        Intrinsics.checkNotNullParameter(paybackAmount, "paybackAmount");
        ConfirmDialogFragment.Factory factory = ConfirmDialogFragment.Companion;
        // Builds the dialog with a title, a message with the formatted payback amount in the bold
        // font, no extra message, and positive and negative labels; the remaining arguments go to
        // the default-argument builder as given.
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Factory.buildWithDefaults$default(
                factory,
                getString(R.string.credit_payment_confirmation_dialog_title),
                SpanHelper.INSTANCE.formatText(
                        getContext(),
                        R.string.credit_payment_confirmation_dialog_message,
                        R.font.typo_nittigrotesk_bold,
                        new String[]{Util.Companion.formatAmount(paybackAmount.getDecimalNumber(requireContext()),
                        getDecimalFormat())}),
                null,
                getString(R.string.credit_payment_confirmation_dialog_button_positive),
                getString(R.string.credit_payment_confirmation_dialog_button_negative),
                null,
                null,
                true,
                false,
                false,
                868,
                null);

        dialog.setListener(new ConfirmDialogFragment.ExtendedDialogListener() {
            @Override
            public void onPositive(Bundle args) {
                // Confirming hands the invoice number back to the presenter, so the payment is
                // tied to the invoice whose pay button opened this dialog.
                getPresenter().confirmPayment(invoiceNumber);
                getAnalytics().track(PayNowPopupTapped.INSTANCE);
            }

            @Override
            public void onNegative(Bundle args) {
                getAnalytics().track(PayNowPopupCancelled.INSTANCE);
            }

            @Override
            public void onCancelled(Bundle args) {
                // Cancelling by back or by tapping outside runs the default listener behavior and
                // sends no analytics event.
                ConfirmDialogFragment.ExtendedDialogListener.DefaultExtendedListener.onCancelledDefault(this, args);
            }
        });
        // The tag names the dialog in the activity's fragment manager.
        DialogUtils.DialogManager.show(getActivity(), dialog, "PaymentConfirmationDialog");
    }

    @Override
    public void showCloseDebtConfirmation(Amount paybackAmount, Amount additionalAmount) {
        Intrinsics.checkNotNullParameter(paybackAmount, "paybackAmount");
        ConfirmDialogFragment.Factory factory = ConfirmDialogFragment.Companion;

        // Same dialog as the payment confirmation, but the extra message line appears only when an
        // additional amount is given.
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Factory.buildWithDefaults$default(
                factory,
                getString(R.string.credit_close_debt_confirmation_dialog_title),
                SpanHelper.INSTANCE.formatText(getContext(), R.string.credit_close_debt_confirmation_dialog_message, R.font.typo_nittigrotesk_bold, new String[]{Util.Companion.formatAmount(paybackAmount.getDecimalNumber(requireContext()), getDecimalFormat())}),
                additionalAmount != null ? getString(R.string.credit_close_debt_confirmation_dialog_message_additional, Util.Companion.formatAmount(additionalAmount.getDecimalNumber(requireContext()), getDecimalFormat())) : null,
                getString(R.string.credit_close_debt_confirmation_dialog_button_positive),
                getString(R.string.credit_close_debt_confirmation_dialog_button_negative),
                null,
                null,
                true,
                false,
                false,
                864,
                null);

        dialog.setListener(new ConfirmDialogFragment.ExtendedDialogListener() {
            @Override
            public void onPositive(Bundle args) {
                // Confirms with a null invoice number, the same null that onClearDebtClick passes
                // to requestPayment, instead of one invoice's number.
                getPresenter().confirmPayment(null);
                getAnalytics().track(CloseDebtPopupConfirmed.INSTANCE);
            }

            @Override
            public void onNegative(Bundle args) {
                getAnalytics().track(CloseDebtPopupCancelled.INSTANCE);
            }

            @Override
            public void onCancelled(Bundle args) {
                ConfirmDialogFragment.ExtendedDialogListener.DefaultExtendedListener.onCancelledDefault(this, args);
            }
        });
        DialogUtils.DialogManager.show(getActivity(), dialog, "CloseDebtConfirmationDialog");
    }

    @Override
    public void showTopUpSuggestion(Amount paybackAmount, Amount missingAmount) {
        Intrinsics.checkNotNullParameter(paybackAmount, "paybackAmount");
        Intrinsics.checkNotNullParameter(missingAmount, "missingAmount");
        ConfirmDialogFragment.Factory factory = ConfirmDialogFragment.Companion;

        // The message takes two values, in order: the payback amount, then the amount the balance
        // is short of it.
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Factory.buildWithDefaults$default(
                factory,
                getString(R.string.credit_topup_suggestion_dialog_title),
                SpanHelper.INSTANCE.formatText(
                        getContext(),
                        R.string.credit_topup_suggestion_dialog_message,
                        R.font.typo_nittigrotesk_bold,
                        new String[]{
                                Util.Companion.formatAmount(paybackAmount.getDecimalNumber(requireContext()), getDecimalFormat()),
                                Util.Companion.formatAmount(missingAmount.getDecimalNumber(requireContext()), getDecimalFormat())
                        }
                ),
                null,
                getString(R.string.credit_topup_suggestion_dialog_button_positive),
                getString(R.string.credit_topup_suggestion_dialog_button_negative),
                null,
                null,
                true,
                false,
                false,
                868,
                null);

        dialog.setListener(new ConfirmDialogFragment.ExtendedDialogListener() {
            @Override
            public void onPositive(Bundle args) {
                // Opens top-up with the missing amount, so the user can add exactly the shortfall
                // before paying.
                getNav().openTopUpWithDetails("credit_payment_top_up", missingAmount, false, null, 0, 0);
                getAnalytics().track(TopUpSuggestionConfirmed.INSTANCE);
            }

            @Override
            public void onNegative(Bundle args) {
                getAnalytics().track(TopUpSuggestionCancelled.INSTANCE);
            }

            @Override
            public void onCancelled(Bundle args) {
                ConfirmDialogFragment.ExtendedDialogListener.DefaultExtendedListener.onCancelledDefault(this, args);
            }
        });
        DialogUtils.DialogManager.show(getActivity(), dialog, "TopUpSuggestionDialog");
    }

    @Override
    public void showPaymentSuccessDialog() {
        MessageDialogFragment.Companion factory = MessageDialogFragment.FACTORY;

        // Single-button message dialog that confirms a finished payment.
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(
                factory,
                getString(R.string.credit_payment_success_dialog_title),
                getString(R.string.credit_payment_success_dialog_message),
                null,
                getString(R.string.credit_payment_success_dialog_button),
                null,
                true,
                false,
                false,
                212,
                null);

        dialog.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onButtonClicked(Bundle args) {
                // The button and a cancel both send the same closed event, so analytics records
                // one event however the dialog is dismissed.
                getAnalytics().track(PaymentSuccessDialogClosed.INSTANCE);
            }

            @Override
            public void onCancelled(Bundle args) {
                getAnalytics().track(PaymentSuccessDialogClosed.INSTANCE);
            }
        });
        DialogUtils.DialogManager.show(getActivity(), dialog, "PaymentSuccessDialog");
    }

    @Override
    public void onOpenPdfClicked(InvoiceSelected item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the invoice number is passed on; the presenter fetches the PDF and later returns it
        // through openFile.
        getPresenter().openInvoicePdf(item.getInvoice().getInvoiceNumber());
    }

    @Override
    public void onPayClicked(InvoiceSelected item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The tap is tracked after the presenter has been asked for the payment.
        getPresenter().requestPayment(item.getInvoice().getInvoiceNumber());
        getAnalytics().track(PayInvoiceTapped.INSTANCE);
    }

    @Override
    public void openFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Needs an attached fragment; requireContext throws if the fragment is detached.
        new CustomTabOpener(requireContext).open(file);
    }

    @Override
    public void close() {
        getNav().goBack();
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        if (isLoading) {
            // Shows the shared loader in the red-on-white style while the presenter reports work
            // in progress.
            getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else {
            getNav().dismissGlobalLoader();
        }
    }

    @Override
    public void onContactClicked(InvoiceSelected item) {
        Intrinsics.checkNotNullParameter(item, "item");
        getPresenter().contactSupport();
    }

    @Override
    public void dialPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        try {
            // ACTION_DIAL opens the dialer with the number already entered and does not place the
            // call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no dialer installed the number is shown in a toast, so the user can still read
            // it.
            Toaster.Companion.show(getContext(), phone, Toaster.Style.Default.INSTANCE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment with no arguments at all skips this check and keeps a null credit id.
        Bundle args = getArguments();
        if (args != null) {
            if (args.getString("KEY_CREDIT_ID") != null) {
                this.creditId = args.getString("KEY_CREDIT_ID");
            } else {
                // Arguments that lack the id stop creation at once, before any view or presenter
                // work starts.
                throw new RuntimeException("Credit ID should be provided to load details");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_credit_details,
                container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so a destroyed view gets no further presenter
        // callbacks.
        getPresenter().unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Pads the root view for system insets.
        ViewExtensions.applyTopInsets(view);
        // Toolbar action navigates back like the system back button
        final class BackClickListener extends Lambda implements Function1 {
            /**
             * The 1 passed to Lambda is the function's arity: the listener takes one View.
             */
            BackClickListener() {
                super(1);
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Delegates to the activity's back handling, so the toolbar action and the system
                // back button behave the same.
                ComponentActivity activity = CreditDetailsFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            /**
             * Generic Function1 entry point; it casts to View and returns Unit as a Kotlin
             * function type requires.
             */
            @Override
            public Object invoke(Object p1) {
                invoke((View) p1);
                return Unit.INSTANCE;
            }
        }
        getToolbar().setOnActionClickListener(new BackClickListener());
        // The adapter lives on the fragment, not the view, so it is created once; each new view's
        // RecyclerView is configured and given it again.
        if (this.invoicesAdapter == null) {
            DecimalFormat decimalFormat = getDecimalFormat();
            this.invoicesAdapter = new InvoiceListAdapter(decimalFormat, this);
        }
        {
            ((RecyclerView) getView().findViewById(ViewIds2.rvInvoices)).setAdapter(this.invoicesAdapter);
            ((RecyclerView) getView().findViewById(ViewIds2.rvInvoices)).setNestedScrollingEnabled(false);
            ((RecyclerView) getView().findViewById(ViewIds2.rvInvoices)).setOverScrollMode(2);
            ((RecyclerView) getView().findViewById(ViewIds2.rvInvoices)).setLayoutManager(new LinearLayoutManager(getContext()));
            // The divider is added to each newly inflated RecyclerView, so it appears once per
            // view and is not stacked.
            RecyclerView recyclerView = (RecyclerView) getView()
                    .findViewById(ViewIds2.rvInvoices);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            recyclerView.addItemDecoration(new DividerItemDecoration(context, R.color.base_9, 1.0f));
        }
        // Attaching after the adapter is set means invoices the presenter pushes at once have
        // somewhere to go.
        getPresenter().attachView(this, creditId);
        // The click is routed through the static onClearDebtClick helper.
        getBtnClearDebt().setOnClickListener(view1 -> onClearDebtClick(CreditDetailsFragment.this, view1));
        // The screen view is tracked every time a view is created, including after returning from
        // the back stack.
        getAnalytics().track(PartPaymentDetailsViewed.INSTANCE);
    }

    /**
     * These getters return the field once it is set and throw an uninitialized-property exception
     * otherwise; the trailing return null is never reached.
     */
    public final Analytics getAnalytics() {
        Analytics analytics2 = this.analytics;
        if (analytics2 != null) {
            return analytics2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final AppNavigator getNav() {
        AppNavigator appNavigator = this.nav;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final DecimalFormat getDecimalFormat() {
        DecimalFormat decimalFormat2 = this.decimalFormat;
        if (decimalFormat2 != null) {
            return decimalFormat2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("decimalFormat");
        return null;
    }

    public final CreditDetailsPresenter getPresenter() {
        CreditDetailsPresenter presenter2 = this.presenter;
        if (presenter2 != null) {
            return presenter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Each view getter looks the widget up by id on every call and returns null when no view
     * exists.
     */
    private SpinningProgressBar getProgressBar() {
        View view = getView();
        return (SpinningProgressBar) (view == null ? null : view.findViewById(ViewIds2.progressBar));
    }

    private Group getGroupData() {
        View view = getView();
        return (Group) (view == null ? null : view.findViewById(ViewIds2.groupData));
    }

    private ToolbarView getToolbar() {
        View view = getView();
        return (ToolbarView) (view == null ? null : view.findViewById(ViewIds2.toolbar));
    }

    private Button getBtnClearDebt() {
        View view = getView();
        return (Button) (view == null ? null : view.findViewById(ViewIds2.btnClearDebt));
    }

    private TextView getTvAmountLeft() {
        View view = getView();
        return (TextView) (view == null ? null : view.findViewById(ViewIds2.tvAmountLeft));
    }

    private TextView getTvAmountGranted() {
        View view = getView();
        return (TextView) (view == null ? null : view.findViewById(ViewIds2.tvAmountGranted));
    }

    private TextView getTvMerchant() {
        View view = getView();
        return (TextView) (view == null ? null : view.findViewById(ViewIds2.tvMerchant));
    }

    private TextView getTvAmountPerMonth() {
        View view = getView();
        return (TextView) (view == null ? null : view.findViewById(ViewIds2.tvAmountPerMonth));
    }

    private TextView getTvAmountPerMonthAdditional() {
        View view = getView();
        return (TextView) (view == null ? null : view.findViewById(ViewIds2.tvAmountPerMonthAdditional));
    }

    private TextView getTvCreditPeriod() {
        View view = getView();
        return (TextView) (view == null ? null : view.findViewById(ViewIds2.tvCreditPeriod));
    }

    /**
     * Asks for payment with a null invoice number instead of one invoice's number, then tracks the
     * tap.
     */
    public static final void onClearDebtClick(CreditDetailsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().requestPayment(null);
        this$0.getAnalytics().track(ClearDebtTapped.INSTANCE);
    }

    public static final class Companion {
        public Companion() {
        }

        public final CreditDetailsFragment newInstance(String creditId) {
            CreditDetailsFragment fragment = new CreditDetailsFragment();
            Bundle args = new Bundle();
            // Stored under the same key that onCreate reads.
            args.putString("KEY_CREDIT_ID", creditId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
