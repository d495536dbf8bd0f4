/*
 * Shows the screen where one transaction is turned into a part-payment plan. onCreate reads the
 * transaction id from the arguments. onViewCreated wires the toolbar, the period radio buttons,
 * the agreement caption and the presenter, and the presenter then drives the screen through the
 * view methods: loading states, transaction details, period options, costs, and success or error
 * dialogs. radioButtonList and radioButtonIdList are built in onViewCreated before attach, and
 * both the radio group listener and showPeriodOptions index into them. attach in onViewCreated is
 * paired with unsubscribe in onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.Group;

import com.calmelio.android.R;
import com.calmelio.android.api.entities.ConvertTransactionResponse;
import com.calmelio.android.api.entities.ParkedPaymentOption;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.model.AmountDto;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.listitem.OneRowCell;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * Every view method here reaches its widgets through getView(), so the presenter must call them
 * only while the fragment's view exists, between attach and unsubscribe.
 */
public final class ConvertTransactionFragment extends BaseFragment implements ConvertTransactionView {

    /**
     * Shared factory that the static newInstance delegates to.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * Set in onCreate from the arguments. If the fragment has no arguments bundle it stays null
     * and is still passed to the presenter.
     */
    public String transactionId;
    /**
     * Bundle key that Factory writes; onCreate reads back the same literal string.
     */
    private static final String KEY_TRANSACTION_ID = "KEY_TRANSACTION_ID";
    public static final class Factory {
        public Factory() {
        }

        /**
         * Puts the id into the fragment's arguments rather than a field, so the framework restores
         * it when it recreates the fragment.
         */
        public final ConvertTransactionFragment newInstance(String transactionId) {
            ConvertTransactionFragment fragment = new ConvertTransactionFragment();
            Bundle args = new Bundle();
            args.putString(KEY_TRANSACTION_ID, transactionId);
            fragment.setArguments(args);

            return fragment;
        }

    }
    public static ConvertTransactionFragment newInstance(String transactionId) {
        return FACTORY.newInstance(transactionId);
    }

    /**
     * Buttons in the same order as radioButtonIdList, so position i holds period option i.
     */
    public List<? extends RadioButton> radioButtonList;
    /**
     * The three period button ids. A checked id's position in this list is the option index sent
     * to the presenter.
     */
    public List<Integer> radioButtonIdList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments;
        // An id is required only when an arguments bundle exists. A bundle without the key fails
        // at once instead of loading with no transaction.
        if ((arguments = this.getArguments()) != null) {
            String transactionId;
            if ((transactionId = arguments.getString("KEY_TRANSACTION_ID")) == null) {
                throw new RuntimeException("Transaction ID should be provided to load details");
            }

            this.transactionId = transactionId;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the container's layout params are not
        // applied here; the fragment framework attaches the returned view.
        return LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_convert_transaction, (ViewGroup)null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the presenter work that attach started in onViewCreated.
        this.getPresenter().unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewExtensions.applyBottomInsets(view);
        ((ToolbarView)view.findViewById(ViewIds.toolbar)).setOnActionClickListener(it -> {
            ComponentActivity activity;
            if ((activity = ConvertTransactionFragment.this.getActivity()) != null) {
                activity.onBackPressed();
            }

            return Unit.INSTANCE;
        });
        // This order fixes the option indices: optionPeriod1 is 0, optionPeriod2 is 1 and
        // optionPeriod3 is 2.
        this.radioButtonIdList = CollectionsKt.listOf(new Integer[]{R.id.optionPeriod1, R.id.optionPeriod2, R.id.optionPeriod3});
        List<Integer> ids = this.radioButtonIdList;
        // collectionSizeOrDefault gives the list's size, 3, as the initial capacity; 10 is used
        // only for non-collections.
        ArrayList<RadioButton> buttons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator<Integer> iterator = ids.iterator();

        while(iterator.hasNext()) {
            int id = iterator.next();
            buttons.add((RadioButton)view.findViewById(id));
        }

        this.radioButtonList = buttons;
        ((RadioGroup)view.findViewById(ViewIds.groupPeriodOptions)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // indexOf turns the checked id into 0, 1 or 2. An id not in the list, such as the
                // -1 RadioGroup reports when the check is cleared, becomes -1.
                ConvertTransactionFragment.this.getPresenter().selectPaymentOption(ConvertTransactionFragment.this.radioButtonIdList.indexOf(checkedId));
            }

        });
        ((TextView)view.findViewById(ViewIds.tvAgreementCaption)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // Opens the credit terms, passing a fixed label that names this screen as the
                // source.
                ConvertTransactionFragment.this.getNav().openCreditTnC("Choose period screen");
            }

        });
        // attach comes last so that every listener and both radio lists exist before the presenter
        // can push data into the view.
        this.getPresenter().attach(this, this.transactionId);
        this.getAnalytics().track(ScreenViewedEvent.INSTANCE);
    }

    @Override
    public void setLoading(boolean show) {
        // While loading, the pay button is disabled so convertToCredit cannot start a second time.
        // The red-on-white global loader is shown until setLoading(false) dismisses it and enables
        // the button again.
        if (show) {
            ((Button)this.getView().findViewById(ViewIds.btnPartPay)).setEnabled(false);
            this.getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else {
            ((Button)this.getView().findViewById(ViewIds.btnPartPay)).setEnabled(true);
            this.getNav().dismissGlobalLoader();
        }

    }

    @Override
    public void showTransaction(TransactionItem transaction) {
        Context context;
        // Nothing is drawn while the fragment is detached and has no context.
        if ((context = this.getContext()) != null) {
            TextView amountView = (TextView)this.getView().findViewById(ViewIds.tvAmountBilling);
            Util.Companion util = Util.Companion;
            Amount amount = transaction.getBillingAmount();
            // A missing billing amount sends null to formatAmount. This is the only field that
            // uses the positive format. The amount view is disabled when the transaction is
            // already a part payment.
            amountView.setText(util.formatAmount(amount != null ? amount.getDecimalNumber(context) : null, this.getPositiveDecimalFormat()));
            ((TextView)(this.getView().findViewById(ViewIds.tvAmountBilling))).setEnabled(!transaction.isPartPayment());
            ((TextView)(this.getView().findViewById(ViewIds.tvMerchant))).setText(transaction.getMerchantName());
        }

    }

    @Override
    public void showPeriodOptions(List<PeriodOption> radioOptions, Integer selectedIndex) {
        // index walks radioButtonList and radioOptions in step.
        int index = 0;

        for (RadioButton button : this.radioButtonList) {
            // Buttons past the option count are blanked and disabled, and options past the third
            // are ignored. For example, two options fill buttons 0 and 1 and clear button 2.
            if (index < radioOptions.size()) {
                PeriodOption option = radioOptions.get(index);
                button.setText(this.getString(R.string.convert_transaction_button_period_option, String.valueOf(option.getMonths())));
                button.setEnabled(option.isEnabled());
            } else {
                button.setText("");
                button.setEnabled(false);
            }
            index++;
        }

        // An index from 0 to 2 checks that button. When check changes the selection, the group
        // listener fires and sends the same index back to selectPaymentOption.
        if (selectedIndex != null && selectedIndex < this.radioButtonIdList.size()) {
            ((RadioGroup)(this.getView().findViewById(ViewIds.groupPeriodOptions))).check(this.radioButtonIdList.get(selectedIndex));
        } else {
            // No usable selection: check the second period option
            ((RadioGroup)(this.getView().findViewById(ViewIds.groupPeriodOptions))).check(this.radioButtonIdList.get(1));
        }

        // With one option or none the group is hidden as GONE (8). With two or more it is shown as
        // VISIBLE (0).
        if (radioOptions.size() > 1) {
            ((RadioGroup)(this.getView().findViewById(ViewIds.groupPeriodOptions))).setVisibility(0);
        } else {
            ((RadioGroup)(this.getView().findViewById(ViewIds.groupPeriodOptions))).setVisibility(8);
        }

    }

    @Override
    public void showPaymentOption(ParkedPaymentOption option, int periodOptionsCount) {
        Context context;
        // Nothing is drawn while the fragment is detached.
        if ((context = this.getContext()) != null) {
            ((TextView)(this.getView().findViewById(ViewIds.tvAmountPerMonth))).setText(this.getString(R.string.convert_transaction_amount_per_month, Util.Companion.formatAmount(option.getCosts().getMonthlyCost().getDecimalNumber(context), this.getDecimalFormat())));
            ((TextView)(this.getView().findViewById(ViewIds.tvAmountPerMonthAdditional))).setText(this.getString(R.string.convert_transaction_amount_per_month_additional, Util.Companion.formatAmount(option.getCosts().getNotificationFee().getDecimalNumber(context), this.getDecimalFormat())));
            // With several periods, the chosen month count goes into the total-cost title, and the
            // payment-plan row and its delimiter are hidden. With one period, that row shows the
            // months and the title is the plain one. The notification fee fills both the
            // additional per-month text and the monthly fee cell.
            if (periodOptionsCount > 1) {
                this.getView().findViewById(ViewIds.cellDelimiter1).setVisibility(8);
                this.getView().findViewById(ViewIds.cellPaymentPlan).setVisibility(8);
                ((OneRowCell)(this.getView().findViewById(ViewIds.cellTotalCost))).setTitle(this.getString(R.string.convert_transaction_label_total_cost_extended, String.valueOf(option.getMonthsNumber())));
            } else {
                this.getView().findViewById(ViewIds.cellDelimiter1).setVisibility(0);
                this.getView().findViewById(ViewIds.cellPaymentPlan).setVisibility(0);
                ((OneRowCell)(this.getView().findViewById(ViewIds.cellTotalCost))).setTitle(this.getString(R.string.convert_transaction_label_total_cost));
            }

            ((OneRowCell)(this.getView().findViewById(ViewIds.cellPaymentPlan))).setValue(this.getString(R.string.convert_transaction_value_payment_plan, String.valueOf(option.getMonthsNumber())));
            ((OneRowCell)(this.getView().findViewById(ViewIds.cellMonthlyFee))).setValue(Util.Companion.formatAmount(option.getCosts().getNotificationFee().getDecimalNumber(context), this.getDecimalFormat()));
            ((OneRowCell)(this.getView().findViewById(ViewIds.cellTotalCost))).setValue(Util.Companion.formatAmount(option.getCosts().getTotalCost().getDecimalNumber(context), this.getDecimalFormat()));
            ((TextView)(this.getView().findViewById(ViewIds.tvAPR))).setText(SpanHelper.INSTANCE.formatText(context, R.string.convert_transaction_caption_effective_rate, R.font.typo_nittigrotesk_bold, String.valueOf(option.getEffectiveRate())));
            ((Button)(this.getView().findViewById(ViewIds.btnPartPay))).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    // The listener is replaced on each call, so only one is active.
                    // convertToCredit takes no argument, and the option shown here is not passed
                    // along.
                    ConvertTransactionFragment.this.getPresenter().convertToCredit();
                }

            });
        }

    }

    @Override
    public void showConvertSuccess(ConvertTransactionResponse convertTransactionResponse) {
        MessageDialogFragment.Companion companion = MessageDialogFragment.FACTORY;
        String title = this.getString(R.string.convert_transaction_success_dialog_title);
        SpanHelper formatter = SpanHelper.INSTANCE;
        // getContext() may be null for the span formatter, but requireContext() throws if the
        // fragment is detached, so the amount conversion needs an attached fragment.
        Context context = this.getContext();
        Util.Companion util = Util.Companion;
        AmountDto amount = convertTransactionResponse.getAmount();
        Context requiredContext = this.requireContext();
        // The message shows the converted amount in bold, formatted with the regular decimal
        // format.
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(companion, title, formatter.formatText(context, R.string.convert_transaction_success_dialog_message, R.font.typo_nittigrotesk_bold, util.formatAmount(amount.getDecimalNumber(requiredContext), this.getDecimalFormat())), null, this.getString(R.string.convert_transaction_success_dialog_button), null, false, false, false, 244, null);
        // The button and cancel paths do the same work: they post the next due date on the event
        // bus and track success, so any way of dismissing the dialog still informs subscribers.
        dialog.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onButtonClicked(Bundle dialogArgs) {
                ConvertTransactionFragment.this.getEventBus().post(new CardEvent.NextDue(convertTransactionResponse.getNextDue()));
                ConvertTransactionFragment.this.getAnalytics().track(ConvertSuccessEvent.INSTANCE);
            }

            @Override
            public void onCancelled(Bundle dialogArgs) {
                ConvertTransactionFragment.this.getEventBus().post(new CardEvent.NextDue(convertTransactionResponse.getNextDue()));
                ConvertTransactionFragment.this.getAnalytics().track(ConvertSuccessEvent.INSTANCE);
            }

        });
        // The dialog is shown on the hosting activity under its own tag.
        DialogManager.INSTANCE.show(this.getActivity(), dialog, "ConvertSuccessDialog");
    }

    @Override
    public void popToFragments() {
        // Hands the navigator three fixed fragment tags to pop to.
        this.getNav().popToTags("convert_transaction_fragment", "convertible_transactions_fragment", "transaction_detail_fragment");
    }

    @Override
    public void showGenericError() {
        String title = this.getString(R.string.convert_transaction_error_generic_dialog_title);
        String message = this.getString(R.string.convert_transaction_error_generic_dialog_message);
        // Both dialog paths only track GenericErrorEvent and leave the screen open. The tag is
        // ConvertDeclinedDialog, the same one the unpaid-invoices dialog uses.
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, title, message, null, this.getString(R.string.convert_transaction_error_dialog_button), null, false, false, false, 244, null);
        dialog.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onButtonClicked(Bundle dialogArgs) {
                ConvertTransactionFragment.this.getAnalytics().track(GenericErrorEvent.INSTANCE);
            }

            @Override
            public void onCancelled(Bundle dialogArgs) {
                ConvertTransactionFragment.this.getAnalytics().track(GenericErrorEvent.INSTANCE);
            }

        });
        DialogManager.INSTANCE.show(this.getActivity(), dialog, "ConvertDeclinedDialog");
    }

    @Override
    public void showUnpaidInvoicesError() {
        String title = this.getString(R.string.convert_transaction_error_unpaid_invoices_dialog_title);
        String message = this.getString(R.string.convert_transaction_error_unpaid_invoices_dialog_message);
        // Built the same way as the generic error dialog, but with the unpaid-invoice text, and it
        // tracks ConvertDeclinedEvent instead.
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, title, message, null, this.getString(R.string.convert_transaction_error_dialog_button), null, false, false, false, 244, null);
        dialog.setListener(new MessageDialogFragment.Listener() {
            @Override
            public void onButtonClicked(Bundle dialogArgs) {
                ConvertTransactionFragment.this.getAnalytics().track(ConvertDeclinedEvent.INSTANCE);
            }

            @Override
            public void onCancelled(Bundle dialogArgs) {
                ConvertTransactionFragment.this.getAnalytics().track(ConvertDeclinedEvent.INSTANCE);
            }

        });
        DialogManager.INSTANCE.show(this.getActivity(), dialog, "ConvertDeclinedDialog");
    }

    @Override
    public void showLoading() {
        ((SpinningProgressBar)(this.getView().findViewById(ViewIds.progressView))).setVisibility(0);
        ((Group)(this.getView().findViewById(ViewIds.groupData))).setVisibility(4);
    }

    @Override
    public void showContent() {
        ((SpinningProgressBar)(this.getView().findViewById(ViewIds.progressView))).setVisibility(8);
        ((Group)(this.getView().findViewById(ViewIds.groupData))).setVisibility(0);
    }

    @Override
    public void close() {
        this.getNav().goBack();
    }

    /**
     * These collaborators are public fields with no assignment in this class. They must be set
     * from outside before onViewCreated uses them.
     */
    public ConvertTransactionPresenter presenter;
    public EventObserver resourceHelper;
    public Session session;
    /**
     * decimalFormat formats the costs and the success amount; positiveDecimalFormat formats only
     * the billing amount.
     */
    public DecimalFormat decimalFormat;
    public DecimalFormat positiveDecimalFormat;
    public EventBus eventBus;
    public AppNavigator nav;
    public Analytics analytics;

    public final ConvertTransactionPresenter getPresenter() {
        return this.presenter;
    }

    public final DecimalFormat getDecimalFormat() {
        return this.decimalFormat;
    }

    public final DecimalFormat getPositiveDecimalFormat() {
        return this.positiveDecimalFormat;
    }

    public final EventBus getEventBus() {
        return this.eventBus;
    }

    public final AppNavigator getNav() {
        return this.nav;
    }

    public final Analytics getAnalytics() {
        return this.analytics;
    }
}
