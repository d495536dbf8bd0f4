/*
 * Renders an account overview screen: current debt against a maximum amount, fees, a
 * fee-description text chosen by state, service-limit text and a list of invoices and statements.
 * A presenter drives it. onViewCreated builds the toolbar and list, then attaches this fragment as
 * the presenter's view. The presenter then calls back into showOverview, setInvoices,
 * showServiceLimits and the loading and content toggles. Row clicks are tracked in analytics and
 * forwarded to the presenter. The two warning dialogs lead to the top-up screen through the
 * navigator. onDestroyView detaches the list adapter and unsubscribes the presenter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.FlexOverview;
import com.calmelio.android.base.entities.FlexServiceLimits;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.fillbar.HorizontalFillBar;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlexOverviewFragment extends BaseFragment implements FlexOverviewView,
        InvoicesAdapter.Listener {

    public static final Companion Companion = new Companion();

    public InvoicesAdapter invoicesAdapter;
    /**
     * Read from the arguments in onCreate. When true, the toolbar shows a close action instead of
     * back navigation; both lead to the activity's back press.
     */
    public boolean navigateFromBelow;

    public AppNavigator nav;
    public Analytics analytics;
    public Session session;
    /**
     * Format for the debt amount, the invoices adapter and the amounts in both warning dialogs.
     */
    public DecimalFormat decimalFormat;
    /**
     * Format for the maximum debt, the fee paid and the two service-limit fees.
     */
    public DecimalFormat zeroFractionFormat;
    /**
     * Not assigned here, so it must be set before onViewCreated, which calls attachView on it.
     * onDestroyView unsubscribes it.
     */
    public FlexOverviewPresenterContract presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // When the key is absent, the flag keeps its current value, which is false on a fresh
            // instance. The key must match the one newInstance writes.
            navigateFromBelow = args.getBoolean("KEY_NAVIGATE_FROM_BELOW", navigateFromBelow);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flex_overview, container, false);
    }

    /**
     * Clears the adapter from this view's RecyclerView first, because the adapter is kept on the
     * fragment after the view goes. Then it stops the presenter's subscriptions.
     */
    @Override
    public void onDestroyView() {
        ((RecyclerView) getView().findViewById(R.id.rvInvoices)).setAdapter(null);
        super.onDestroyView();

        presenter.unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View toolbarView = getView().findViewById(R.id.toolbar);
        // Pads the toolbar for the top system inset and the scroll view for the bottom one.
        ViewExtensions.applyTopInsets(toolbarView);

        View scrollView = getView().findViewById(R.id.scrollView);
        ViewExtensions.applyBottomInsets(scrollView);

        // Opened from below: a close icon replaces the navigation button, which is disabled.
        // Otherwise the normal navigation button is used. Both call the activity's back press, and
        // only when the fragment is still attached to an activity.
        if (navigateFromBelow) {
            Context context = getContext();
            ((ToolbarView) getView().findViewById(R.id.toolbar))
                    .setActionDrawable(context == null ? null
                            : ContextExtensionsKt.getDrawable(context, R.drawable.vector_navbar_close));
            ((ToolbarView) getView().findViewById(R.id.toolbar)).setNavigationEnabled(false);
            ((ToolbarView) getView().findViewById(R.id.toolbar)).setOnActionClickListener(new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    ComponentActivity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            ((ToolbarView) getView().findViewById(R.id.toolbar)).setOnNavigationClickListener(new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    ComponentActivity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        // The adapter is kept on the fragment across view recreation and only created once. Each
        // new view's RecyclerView is set up and given the adapter again.
        if (invoicesAdapter == null) {
            invoicesAdapter = new InvoicesAdapter(decimalFormat, this);
        }
        {
            ((RecyclerView) getView().findViewById(R.id.rvInvoices)).setAdapter(invoicesAdapter);
            ((RecyclerView) getView().findViewById(R.id.rvInvoices)).setNestedScrollingEnabled(false);
            ((RecyclerView) getView().findViewById(R.id.rvInvoices)).setOverScrollMode(View.OVER_SCROLL_NEVER);
            ((RecyclerView) getView().findViewById(R.id.rvInvoices)).setLayoutManager(new LinearLayoutManager(getContext()));
            ((RecyclerView) getView().findViewById(R.id.rvInvoices)).addItemDecoration(
                    new DividerItemDecoration(view.getContext(), R.color.base_7, 1f)
            );
        }

        ((TextView) getView().findViewById(R.id.tvAgreementCaption)).setOnClickListener(v -> {
            // Opens the terms screen, passing a fixed tag string as the source.
            nav.openFlexTnC("FlexOverviewFragment::TAG");
        });

        // Called after the toolbar and list are set up, so any callback the presenter makes at
        // once finds the views ready.
        presenter.attachView(this);
    }

    @Override
    public void showOverview(FlexOverview flexOverview) {
        Context context = getContext();
        // Returns without rendering when detached, because every amount needs a Context to format.
        if (context == null) {
            return;
        }

        ((TextView) getView().findViewById(R.id.tvDebtAmount)).setText(
                Util.Companion.formatAmount(flexOverview.getDebt().getDecimalNumber(context), decimalFormat)
        );

        // A missing maximum counts as 0, which selects the inactive branch below.
        long maxAmountInLowestUnit = flexOverview.getMaxAmount().getNumber() == null ? 0L : flexOverview.getMaxAmount().getNumber();
        // Active: the bar fills by the absolute debt over the maximum, both in lowest units. For
        // example, debt -1500 and maximum 5000 give a fill of 0.3. The sign of the debt does not
        // change the fill.
        if (maxAmountInLowestUnit > 0) {
            ((TextView) getView().findViewById(R.id.tvDebtLabel)).setEnabled(true);
            ((TextView) getView().findViewById(R.id.tvDebtAmount)).setEnabled(true);

            ((HorizontalFillBar) getView().findViewById(R.id.fillBarDebt)).setFillRange(((float) Math.abs(
                            flexOverview.getDebt().getNumber() == null ? 0L : flexOverview.getDebt().getNumber())
                    ) / maxAmountInLowestUnit, 0f);

            // Each branch sets the appearance, color and text of the minimum label. A view that
            // switches between active and inactive therefore never keeps the other branch's style.
            TextView minDebt = (TextView) getView().findViewById(R.id.tvMinDebt);
            androidx.core.widget.TextViewCompat.setTextAppearance(minDebt, R.style.TextAppearance_AmountMedium);
            minDebt.setTextColor(ContextExtensionsKt.resolveColor(context, R.color.base_3));
            minDebt.setText("0");

            ((TextView) getView().findViewById(R.id.tvMaxDebt)).setText(
                    Util.Companion.formatAmount(flexOverview.getMaxAmount().getDecimalNumber(context), zeroFractionFormat)
            );
        } else {
            ((TextView) getView().findViewById(R.id.tvDebtLabel)).setEnabled(false);
            ((TextView) getView().findViewById(R.id.tvDebtAmount)).setEnabled(false);

            ((HorizontalFillBar) getView().findViewById(R.id.fillBarDebt)).setFillRange(0f, 0f);

            // Inactive: the minimum label shows an inactive caption in the highlight color instead
            // of "0", and the maximum label is cleared.
            TextView minDebt = (TextView) getView().findViewById(R.id.tvMinDebt);
            androidx.core.widget.TextViewCompat.setTextAppearance(minDebt, R.style.TextAppearance_Caption);
            minDebt.setTextColor(ContextExtensionsKt.resolveColor(context, R.color.highlight_0));
            minDebt.setText(getString(R.string.flex_overview_label_inactive));

            ((TextView) getView().findViewById(R.id.tvMaxDebt)).setText(null);
        }

        ((TextView) getView().findViewById(R.id.tvFeeTitle)).setText(
                getString(
                        R.string.flex_overview_fees_title_format,
                        DateFormats.Companion.getCapitalizedMonthName(flexOverview.getPrevBillingDate())
                )
        );

        ((TextView) getView().findViewById(R.id.tvFeeAmount)).setText(
                Util.Companion.formatAmount(flexOverview.getFeePaid().getDecimalNumber(context), zeroFractionFormat)
        );

        // The description depends on the state string. "not_used" clears it.
        // "not_used_but_fees_starting" counts down the free days. Every other value, null
        // included, shows the next billing date.
        String state = flexOverview.getState();
        if ("not_used".equals(state)) {
            ((TextView) getView().findViewById(R.id.tvFeeDescription)).setText(null);
        } else if ("not_used_but_fees_starting".equals(state)) {
            Integer freeDaysLeft = flexOverview.getFreeDaysLeft();
            // For example, 3 free days left selects the several-days text with "3", and exactly 1
            // selects the one-day text.
            if (freeDaysLeft != null && freeDaysLeft > 1) {
                TextView feeDescriptionTextView = (TextView) getView().findViewById(R.id.tvFeeDescription);
                feeDescriptionTextView.setText(
                        getString(
                                R.string.flex_overview_description_negative_no_fees_several_days_format,
                                freeDaysLeft.toString()
                        )
                );
                feeDescriptionTextView.setTextColor(ContextExtensionsKt.resolveColor(context, R.color.base_3));
            } else if (freeDaysLeft != null && freeDaysLeft == 1) {
                TextView feeDescriptionTextView = (TextView) getView().findViewById(R.id.tvFeeDescription);
                feeDescriptionTextView.setText(
                        getString(
                                R.string.flex_overview_description_negative_no_fees_one_day
                        )
                );
                feeDescriptionTextView.setTextColor(ContextExtensionsKt.resolveColor(context, R.color.base_3));
            } else {
                // Null, zero or negative days left all mean fees start today. This is the only
                // case drawn in the highlight color.
                TextView feeDescriptionTextView = (TextView) getView().findViewById(R.id.tvFeeDescription);
                feeDescriptionTextView.setText(
                        getString(
                                R.string.flex_overview_description_negative_no_fees_today
                        )
                );
                feeDescriptionTextView.setTextColor(ContextExtensionsKt.resolveColor(context, R.color.highlight_0));
            }
        } else {
            TextView feeDescriptionTextView = (TextView) getView().findViewById(R.id.tvFeeDescription);
            feeDescriptionTextView.setText(
                    getString(
                            R.string.flex_overview_description_negative_with_fees_format,
                            DateFormats.Companion.formatDayMonthYear(flexOverview.getNextBillingDate())
                    )
            );
            feeDescriptionTextView.setTextColor(ContextExtensionsKt.resolveColor(context, R.color.base_3));
        }
    }

    @Override
    public void setInvoices(List<? extends OverviewItem> items) {
        // Does nothing before the first onViewCreated, when the adapter does not yet exist.
        if (invoicesAdapter != null) {
            invoicesAdapter.setItems(items);
        }
    }

    @Override
    public void onStatementClicked(FlexInvoiceWrapper item) {
        Analytics analytics = getAnalytics();
        AnalyticsEvent event = StatementEvents.statementClicked;

        Map<String, Object> params = event.getProperties();
        String status = item.getInvoice().getStatus();
        String statementState = "";

        // Maps the invoice status to the tracked "Statement state": "overdue" stays "overdue",
        // "due" becomes "ok", and any other status, null included, sends an empty string.
        if ("overdue".equals(status)) {
            statementState = "overdue";
        } else if ("due".equals(status)) {
            statementState = "ok";
        }
        params.put("Statement state", statementState);

        analytics.track(event);

        // After tracking, tells the presenter whether the clicked statement is a termination
        // statement.
        getPresenter().onStatementSelected(item.getInvoice().isTermination());
    }

    @Override
    public void onInvoiceClicked(FlexInvoiceWrapper item) {
        // Opens the invoice by its number, then tracks the click.
        getPresenter().onInvoiceSelected(item.getInvoice().getInvoiceNumber());

        getAnalytics().track(InvoiceEvents.invoiceClicked);
    }

    @Override
    public void showTerminationWarning(Amount amount) {
        // Confirmation dialog whose message shows the owed amount, formatted with decimalFormat
        // and set in the bold font.
        final ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(
                ConfirmDialogFragment.Companion,
                getString(R.string.flex_termination_warning_dialog_title),
                SpanHelper.INSTANCE.formatText(
                        getContext(),
                        R.string.flex_termination_warning_dialog_message,
                        R.font.typo_nittigrotesk_bold,
                        Util.Companion.formatAmount(
                                amount.getDecimalNumber(requireContext()), decimalFormat
                        )
                ),
                null,
                getString(R.string.flex_termination_warning_dialog_button_positive),
                getString(R.string.generic_dialog_button_cancel),
                null,
                null,
                true,
                false,
                false,
                868,
                null
        );

        // Cancel and negative both use the default dismiss handling; only the positive button
        // navigates.
        dialog.setListener(
                new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss() {
                    @Override
                    public void onCancelled(Bundle bundle) {
                        ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DismissListenerDefaults
                                .onCancelledWithDismiss(this, bundle);
                    }

                    @Override
                    public void onNegative(Bundle bundle) {
                        ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DismissListenerDefaults
                                .onDismissDefault(this, bundle);
                    }

                    @Override
                    public void onPositive(Bundle bundle) {
                        // Opens top-up preset to the amount owed at termination, the other
                        // options at their defaults.
                        nav.openTopUpWithContext("topup_from_flex_overview", amount);
                    }
                }
        );

        // Shown under a fixed tag, one tag for each warning type.
        DialogManager.INSTANCE.show(getActivity(), dialog, "TerminationTopUpWarningDialog");
    }

    @Override
    public void showAmortizationWarning(Amount minAmount, Amount recommendedAmount) {
        // The message takes the recommended amount first and the minimum second, so this order
        // must match the string's placeholders.
        final ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(
                ConfirmDialogFragment.Companion,
                getString(R.string.flex_amortization_warning_dialog_title),
                SpanHelper.INSTANCE.formatText(
                        getContext(),
                        R.string.flex_amortization_warning_dialog_message,
                        R.font.typo_nittigrotesk_bold,
                        Util.Companion.formatAmount(
                                recommendedAmount.getDecimalNumber(requireContext()), decimalFormat
                        ),
                        Util.Companion.formatAmount(
                                minAmount.getDecimalNumber(requireContext()), decimalFormat
                        )
                ),
                null,
                getString(R.string.flex_amortization_warning_dialog_button_positive),
                getString(R.string.generic_dialog_button_cancel),
                null,
                null,
                true,
                false,
                false,
                868,
                null
        );
        dialog.setListener(
                new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss() {

                    @Override
                    public void onCancelled(Bundle bundle) {
                        ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DismissListenerDefaults
                                .onCancelledWithDismiss(this, bundle);
                    }

                    @Override
                    public void onNegative(Bundle bundle) {
                        ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DismissListenerDefaults
                                .onDismissDefault(this, bundle);
                    }

                    @Override
                    public void onPositive(Bundle bundle) {
                        // Opens top-up preset to the recommended amount, with a caption naming the
                        // minimum amount. The caption is formatted with the dialog's own context,
                        // which is in use while its button callback runs.
                        nav.openTopUp(
                                "topup_from_flex_overview",
                                recommendedAmount,
                                false,
                                SpanHelper.INSTANCE.formatText(
                                        dialog.getContext(),
                                        R.string.swish_topup_amount_caption_min_amount_format,
                                        R.font.typo_nittigrotesk_bold,
                                        Util.Companion.formatAmount(
                                                minAmount.getDecimalNumber(dialog.requireContext()), decimalFormat
                                        )
                                )
                        );
                    }
                }
        );

        DialogManager.INSTANCE.show(getActivity(), dialog, "AmortizationTopUpWarningDialog");
    }

    @Override
    public void openFile(File file) {
        // Opens the file with CustomTabOpener. requireContext throws if the fragment is detached.
        new CustomTabOpener(requireContext()).open(file);
    }

    /**
     * Shows the spinner and hides the data group; showContent reverses both.
     */
    @Override
    public void showLoading() {
        ((Group) getView().findViewById(R.id.groupData)).setVisibility(View.GONE);
        ((SpinningProgressBar) getView().findViewById(R.id.progressView)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        ((Group) getView().findViewById(R.id.groupData)).setVisibility(View.VISIBLE);
        ((SpinningProgressBar) getView().findViewById(R.id.progressView)).setVisibility(View.GONE);
    }

    @Override
    public void close() {
        // Closing the screen goes back through the navigator.
        nav.goBack();
    }

    public void onTopUpToggled(boolean toUp) {
        // True opens top-up with no preset amount and no caption; false goes back.
        if (toUp) {
            nav.openTopUp("topup_from_flex_overview", null, false, null);
        } else {
            nav.goBack();
        }
    }

    @Override
    public void showServiceLimits(FlexServiceLimits flexServiceLimits) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Both fees use zeroFractionFormat.
        String dailyFee = Util.Companion.formatAmount(
                flexServiceLimits.getDailyFee().getDecimalNumber(context), zeroFractionFormat
        );
        String monthlyFee = Util.Companion.formatAmount(
                flexServiceLimits.getMaxMonthlyFee().getDecimalNumber(context), zeroFractionFormat
        );

        // The overdue-payments text is shown only when both formatted fees are non-empty;
        // otherwise it is hidden.
        if (!dailyFee.isEmpty() && !monthlyFee.isEmpty()) {
            ((TextView) getView().findViewById(R.id.tvOverduePayments)).setText(
                    SpanHelper.INSTANCE.formatText(
                            context,
                            R.string.flex_overview_description,
                            R.font.typo_nittigrotesk_bold,
                            dailyFee,
                            monthlyFee
                    )
            );
            ((TextView) getView().findViewById(R.id.tvOverduePayments)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) getView().findViewById(R.id.tvOverduePayments)).setVisibility(View.GONE);
        }
    }

    /**
     * Accessors for the assigned fields. The click handlers read the presenter and analytics
     * through them.
     */
    public final FlexOverviewPresenterContract getPresenter() {
        return presenter;
    }

    public final AppNavigator getNav() {
        return nav;
    }

    public final Analytics getAnalytics() {
        return analytics;
    }

    public final DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }

    public final DecimalFormat getZeroFractionFormat() {
        return zeroFractionFormat;
    }

    public static final class Companion {

        public Companion() {

        }

        public final FlexOverviewFragment newInstance(boolean navigateFromBelow) {
            FlexOverviewFragment fragment = new FlexOverviewFragment();
            Bundle arguments = new Bundle();

            // Writes the flag under the same key that onCreate reads.
            arguments.putBoolean("KEY_NAVIGATE_FROM_BELOW", navigateFromBelow);

            return FragmentExtensions.withArguments(fragment, arguments);
        }

    }

}
