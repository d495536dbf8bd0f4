/*
 * Shows one account's budget: budgeted, spent and remaining amounts, a fill bar, and a panel for
 * the previous period's leftover or a subscribe prompt. The account id comes from the fragment
 * arguments in onViewCreated and is reused by retry, the overflow button and the transfer button.
 * The view model is observed on two streams. State decides which of the main, loading and error
 * views is visible and feeds BudgetDetails into bindBudgetDetails, and events send errors to the
 * error handler. Collaborators and number formats are fields set from outside, and their getters
 * throw if read while still unset.
 */
package unnamed;

import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.calmelio.android.R;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.model.BudgetDetails;
import com.calmelio.android.base.model.BudgetType;
import com.calmelio.android.base.model.Leftover;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.budget.BudgetDetailsViewModel;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.fillbar.HorizontalFillBar;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;

public final class BudgetDetailsFragment extends HiltBudgetDetailsFragmentBase {

    /**
     * Factory holder whose newInstance puts the account id into the arguments under ACCOUNT_ID.
     */
    public static final Factory Companion = new Factory(null);

    public AppNavigator appNavigator;

    public AppNavigator navigator;

    public Analytics analytics;

    public ApiErrorHandler errorHandler;

    public EventObserver eventObserver;

    public DecimalFormat positiveDecimalFormat;

    public DecimalFormat zeroFractionFormat;

    public DecimalFormat zeroFractionSignedFormat;

    /**
     * Set from the ACCOUNT_ID argument in onViewCreated and left null when the fragment has no
     * arguments, so retry and overflow then pass null on.
     */
    public String accountId;

    /**
     * Resolved on the first getViewModel call and kept afterwards, so every caller shares one
     * BudgetDetailsViewModel.
     */
    public final Lazy viewModel;

    public BudgetDetailsFragment() {
        super(R.layout.fragment_budget_details);
        // The view model is scoped to this fragment's own ViewModelStore through FragmentProvider
        // and ViewModelStoreProvider. It uses the default creation extras, and the null factory
        // producer makes the fragment's default factory create it.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        ViewModelStoreProvider vmProducer = new ViewModelStoreProvider(ownerProducer);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BudgetDetailsViewModel.class), vmProducer, this::getDefaultViewModelCreationExtras, null);
    }

    public final BudgetDetailsViewModel getViewModel() {
        return (BudgetDetailsViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar takes the top system inset, and the root, loading and error views take the
        // bottom one, so content clears system bars on either edge.
        ViewExtensions.applyTopInsets(requireView().findViewById(ViewIds.toolbar));
        ViewExtensions.applyBottomInsets(view);
        ViewExtensions.applyBottomInsets(requireView().findViewById(ViewIds.loadingView));
        ViewExtensions.applyBottomInsets(requireView().findViewById(ViewIds.errorView));
        ((ToolbarView) requireView().findViewById(ViewIds.toolbar)).setOnActionClickListener(it -> {
            // The toolbar action acts like the back button and does nothing once the fragment has
            // no activity. The Kotlin listener must return Unit.
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return Unit.INSTANCE;
        });
        Bundle args = getArguments();
        if (args != null) {
            // A missing key yields "" rather than null, so accountId is null only when there are
            // no arguments at all.
            String argString = args.getString("ACCOUNT_ID", "");
            Intrinsics.checkNotNullExpressionValue(argString, "getString(BudgetSetupFragment.ACCOUNT_ID, \"\")");
            accountId = argString;
        }
        // Both observers are tied to the view lifecycle, so they are dropped when the view is
        // destroyed and registered again on recreation. They are registered before the load is
        // requested.
        getViewModel().state.observe(getViewLifecycleOwner(), event -> handleViewState(BudgetDetailsFragment.this, event));
        getViewModel().events.observe(getViewLifecycleOwner(), event -> handleEffect(BudgetDetailsFragment.this, event));
        // Starts the load whose Loading, Loaded or Error states then come back through
        // handleViewState.
        getViewModel().getBudgetDetails(accountId);
        // Retry repeats the same request with the stored accountId.
        requireView().findViewById(ViewIds.btnRetry).setOnClickListener(event -> onRetryClicked(BudgetDetailsFragment.this, event));
        // Tracked on every view creation, so returning from the back stack counts as another view.
        getAnalytics().track(BudgetAnalyticsEvents.Companion.budgetDetailsViewed());
    }

    /**
     * Maps the view model's error through the error handler and passes the result to the event
     * observer, which decides how it is shown.
     */
    public final void handleError(BaseViewModel.Event.Error event) {
        getEventObserver().onEvent(getErrorHandler().toResult(event.error));
    }

    /**
     * showLoading, showErrorState and showContent each leave exactly one of the main, loading and
     * error views visible.
     */
    public final void showLoading() {
        requireView().findViewById(ViewIds.mainView).setVisibility(View.GONE);
        requireView().findViewById(ViewIds.loadingView).setVisibility(View.VISIBLE);
        requireView().findViewById(ViewIds.errorView).setVisibility(View.GONE);
    }

    public final void showErrorState() {
        requireView().findViewById(ViewIds.mainView).setVisibility(View.GONE);
        requireView().findViewById(ViewIds.loadingView).setVisibility(View.GONE);
        requireView().findViewById(ViewIds.errorView).setVisibility(View.VISIBLE);
    }

    public final void showContent() {
        requireView().findViewById(ViewIds.mainView).setVisibility(View.VISIBLE);
        requireView().findViewById(ViewIds.loadingView).setVisibility(View.GONE);
        requireView().findViewById(ViewIds.errorView).setVisibility(View.GONE);
    }

    /**
     * Fills the totals, remaining amount, colours and fill bar from uiModel. force selects between
     * the leftover panel and the subscribe prompt, and the overflow button receives a handler
     * bound to this uiModel.
     */
    public final void bindBudgetDetails(boolean force, BudgetDetails uiModel) {
        Util.Companion companion = Util.Companion;
        TextView tvBudgetTotalAmount = requireView().findViewById(ViewIds.tvBudgetTotalAmount);
        Amount budgeted = uiModel.getBudgeted();
        tvBudgetTotalAmount.setText(companion.formatAmount(budgeted == null ? null : budgeted.getDecimalNumber(requireContext()), getZeroFractionFormat()));
        TextView tvBudgetSpent = requireView().findViewById(ViewIds.tvBudgetSpent);
        Amount spent = uiModel.getSpent();
        tvBudgetSpent.setText(companion.formatAmount(spent == null ? null : spent.getDecimalNumber(requireContext()), getZeroFractionFormat()));
        // A missing amount counts as 0 in the arithmetic. For example, budgeted 5000 and spent
        // null give remaining 5000, while the text fields still receive the null decimal value.
        long budgetedNum = 0L;
        Amount budgeted2 = uiModel.getBudgeted();
        Long num = budgeted2 == null ? null : budgeted2.getNumber();
        if (num != null) {
            budgetedNum = num.longValue();
        }
        long spentNum = 0L;
        Amount spent2 = uiModel.getSpent();
        Long num3 = spent2 == null ? null : spent2.getNumber();
        if (num3 != null) {
            spentNum = num3.longValue();
        }
        // Remaining is budgeted minus spent in raw number units. Budgeted 5000 and spent 6200 give
        // -1200, which takes the negative branch below.
        Amount remaining = new Amount(budgetedNum - spentNum, "SEK");
        ((TextView) requireView().findViewById(ViewIds.tvBudgetRemaining)).setText(companion.formatAmount(remaining.getDecimalNumber(requireContext()), getZeroFractionFormat()));
        // A negative remainder turns the label and amount to the highlight colour and shows the
        // "over" legend; zero or positive uses the base colour and the "remaining" legend.
        if (remaining.isNegative()) {
            ((TextView) requireView().findViewById(ViewIds.tvBudgetRemainingLabel)).setTextColor(ContextExtensionsKt.resolveColor(requireContext(), R.color.highlight_0));
            ((TextView) requireView().findViewById(ViewIds.tvBudgetRemaining)).setTextColor(ContextExtensionsKt.resolveColor(requireContext(), R.color.highlight_0));
            ((TextView) requireView().findViewById(ViewIds.tvBudgetRemainingLabel)).setText(getString(R.string.budget_details_graph_legend_over));
        } else {
            ((TextView) requireView().findViewById(ViewIds.tvBudgetRemainingLabel)).setTextColor(ContextExtensionsKt.resolveColor(requireContext(), R.color.base_0));
            ((TextView) requireView().findViewById(ViewIds.tvBudgetRemaining)).setTextColor(ContextExtensionsKt.resolveColor(requireContext(), R.color.base_0));
            ((TextView) requireView().findViewById(ViewIds.tvBudgetRemainingLabel)).setText(getString(R.string.budget_details_graph_legend_remaining));
        }
        ((HorizontalFillBar) requireView().findViewById(ViewIds.progressBar)).setFillRange((float) spentNum / (float) budgetedNum, 1f);
        // force comes from the Loaded state's refreshed flag. True binds the leftover panel, and
        // false shows the subscribe prompt instead.
        if (force) {
            bindLeftover(uiModel);
        } else {
            showSubscribePrompt();
        }
        ((ImageView) requireView().findViewById(ViewIds.btnOverflow)).setOnClickListener(v -> onOverflowClicked(uiModel, v));
    }

    /**
     * Shows the premium container in place of the leftover one and wires the subscribe button.
     */
    public final void showSubscribePrompt() {
        requireView().findViewById(ViewIds.budgetPremiumContainer).setVisibility(View.VISIBLE);
        requireView().findViewById(ViewIds.budgetLeftoverContainer).setVisibility(View.GONE);
        requireView().findViewById(ViewIds.btnSubscribe).setOnClickListener(v -> onSubscribeClicked(v));
    }

    /**
     * Chooses one presentation from the previous period's leftover: positive and transferred,
     * positive and not transferred, negative, zero, or no leftover at all. The last falls through
     * to the first-period panel.
     */
    public final void bindLeftover(BudgetDetails details) {
        // stays null when there is no leftover from a previous period
        Unit unit;
        Boolean transferred = null;
        Amount leftoverAmount = details.getHistory() == null ? null : details.getHistory().getLeftoverAmount();
        // A leftover amount exists only when history is present, so this block also guarantees
        // history is non-null, though the code still checks it again.
        if (leftoverAmount != null) {
            requireView().findViewById(ViewIds.budgetLeftoverContainer).setVisibility(View.VISIBLE);
            requireView().findViewById(ViewIds.budgetPremiumContainer).setVisibility(View.GONE);
            // Only MONTHLY gets the "previous month" header. Every other type, including a null
            // type, gets the "previous week" one.
            if ((details.getHistory() == null ? null : details.getHistory().getType()) == BudgetType.MONTHLY) {
                ((TextView) requireView().findViewById(ViewIds.tvLeftoverHeaderLevel)).setText(getString(R.string.budget_details_leftover_previous_month));
            } else {
                ((TextView) requireView().findViewById(ViewIds.tvLeftoverHeaderLevel)).setText(getString(R.string.budget_details_leftover_previous_week));
            }
            if (leftoverAmount.isPositive()) {
                Leftover history = details.getHistory();
                if (history != null) {
                    transferred = history.isLeftoverTransferred();
                }
                // Compared against Boolean.TRUE so that a null flag counts as not transferred and
                // takes the branch with the active transfer button.
                if (Intrinsics.areEqual(transferred, Boolean.TRUE)) {
                    TextView textView = requireView().findViewById(ViewIds.tvLeftoverAmount);
                    Util.Companion companion = Util.Companion;
                    textView.setText(companion.formatAmount(leftoverAmount.getDecimalNumber(requireContext()), getPositiveDecimalFormat()));
                    // INVISIBLE rather than GONE keeps the button's space in the layout.
                    requireView().findViewById(ViewIds.btnTransfer).setVisibility(View.INVISIBLE);
                    ((TextView) requireView().findViewById(ViewIds.tvLeftoverMessage)).setText(getString(R.string.budget_details_leftover_message_transferred));
                    ((ImageView) requireView().findViewById(ViewIds.ivBudgetStatus)).setImageResource(R.drawable.vector_budget_detail_leftover_saved);
                } else {
                    TextView textView2 = requireView().findViewById(ViewIds.tvLeftoverAmount);
                    Util.Companion companion2 = Util.Companion;
                    textView2.setText(companion2.formatAmount(leftoverAmount.getDecimalNumber(requireContext()), getPositiveDecimalFormat()));
                    ((TextView) requireView().findViewById(ViewIds.tvLeftoverMessage)).setText(getString(R.string.budget_details_leftover_message_under));
                    // The click handler captures these details, so the transfer uses this period's
                    // leftover amount.
                    requireView().findViewById(ViewIds.btnTransfer).setOnClickListener(v -> onTransferClicked(details, v));
                    ((ImageView) requireView().findViewById(ViewIds.ivBudgetStatus)).setImageResource(R.drawable.vector_budget_detail_leftover_under);
                }
            } else if (leftoverAmount.isNegative()) {
                ((TextView) requireView().findViewById(ViewIds.tvLeftoverMessage)).setText(getString(R.string.budget_details_leftover_message_over));
                ((TextView) requireView().findViewById(ViewIds.tvLeftoverAmount)).setTextColor(ContextExtensionsKt.resolveColor(requireContext(), R.color.highlight_0));
                TextView textView3 = requireView().findViewById(ViewIds.tvLeftoverAmount);
                Util.Companion companion3 = Util.Companion;
                textView3.setText(companion3.formatAmount(leftoverAmount.getDecimalNumber(requireContext()), getZeroFractionSignedFormat()));
                // A negative leftover leaves the button visible but disabled. Its amount uses the
                // signed format, so the minus sign is shown.
                requireView().findViewById(ViewIds.btnTransfer).setEnabled(false);
                ((ImageView) requireView().findViewById(ViewIds.ivBudgetStatus)).setImageResource(R.drawable.vector_budget_detail_leftover_negative);
            } else if (leftoverAmount.isEqualToZero()) {
                ((TextView) requireView().findViewById(ViewIds.tvLeftoverMessage)).setText(getString(R.string.budget_details_leftover_message_perfect));
                TextView textView4 = requireView().findViewById(ViewIds.tvLeftoverAmount);
                Util.Companion companion4 = Util.Companion;
                textView4.setText(companion4.formatAmount(leftoverAmount.getDecimalNumber(requireContext()), getPositiveDecimalFormat()));
                // A zero leftover has nothing to transfer, so the button is hidden and the "under"
                // image is reused.
                requireView().findViewById(ViewIds.btnTransfer).setVisibility(View.INVISIBLE);
                ((ImageView) requireView().findViewById(ViewIds.ivBudgetStatus)).setImageResource(R.drawable.vector_budget_detail_leftover_under);
            }
            // unit marks that a leftover was handled; null routes to the first-period layout
            // below.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            ((TextView) requireView().findViewById(ViewIds.tvNoLeftoverHeaderLevel)).setText(getString(R.string.budget_details_leftover_heading_first_period));
            ((TextView) requireView().findViewById(ViewIds.tvNoLeftoverMessage)).setText(getString(R.string.budget_details_leftover_message_first_period));
            requireView().findViewById(ViewIds.budgetPremiumContainer).setVisibility(View.VISIBLE);
            requireView().findViewById(ViewIds.budgetLeftoverContainer).setVisibility(View.GONE);
            // In the first-period case the premium container is reused only for its texts and
            // image, so its subscribe button is hidden.
            requireView().findViewById(ViewIds.btnSubscribe).setVisibility(View.GONE);
            requireView().findViewById(ViewIds.ivBudgetLeftoverNone).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fragment and view parameters are unused; only the stored accountId matters.
     */
    private void onRetryClicked(BudgetDetailsFragment fragment, View v) {
        getViewModel().getBudgetDetails(accountId);
    }

    /**
     * Opens budget setup prefilled with this budget's resets and budgeted amount.
     */
    private void onOverflowClicked(BudgetDetails details, View v) {
        getNav().openBudgetSetup(accountId, details.getResets(), details.getBudgeted());
    }

    private void onSubscribeClicked(View v) {
        getAnalytics().track(BudgetAnalyticsEvents.Companion.subscribeClicked());
        getNav().openPremiumSubscription(false, null);
    }

    /**
     * Opens the transfer flow for the previous period's leftover.
     */
    private void onTransferClicked(BudgetDetails details, View v) {
        getAnalytics().track(BudgetAnalyticsEvents.Companion.transferLeftoverClicked());
        AppNavigator nav = getNav();
        Object obj = accountId;
        // Throws through the Kotlin helper when accountId was never set, so the assignment after
        // it never runs.
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            obj = null;
        }
        Amount leftoverAmount = details.getHistory() == null ? null : details.getHistory().getLeftoverAmount();
        // Passes the leftover amount as the amount to transfer; the trailing arguments are left
        // null.
        nav.openSavingsManualTransfer((String) obj, leftoverAmount, null, null);
    }

    /**
     * Singleton states are matched by identity first and data states by type after. Updating shows
     * the global loader, and the CardEffectEvent Loaded dismisses it before showing content.
     */
    private static void handleViewState(BudgetDetailsFragment fragment, Object viewState) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (viewState == BaseViewModel.CardEffectEvent.Loading) {
            fragment.showLoading();
            return;
        }
        if (viewState == BaseViewModel.CardEffectEvent.Updating) {
            // The global loader stays up until a Loaded state dismisses it; Loading and Error do
            // not dismiss it.
            fragment.getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
            return;
        }
        if (viewState == BaseViewModel.CardEffectEvent.Loaded) {
            fragment.getNav().dismissGlobalLoader();
            fragment.showContent();
        } else if (viewState instanceof BudgetDetailsViewModel.Error) {
            fragment.showErrorState();
        } else if (viewState instanceof BudgetDetailsViewModel.Loaded) {
            // This Loaded carries data and only binds it; visibility is switched by the separate
            // CardEffectEvent states.
            BudgetDetailsViewModel.Loaded loaded = (BudgetDetailsViewModel.Loaded) viewState;
            boolean ir = loaded.getRefreshed();
            BudgetDetails budgetDetails = loaded.getBudgetDetails();
            fragment.bindBudgetDetails(ir, budgetDetails);
        }
    }

    /**
     * Only Error events are acted on; every other event is ignored.
     */
    private static void handleEffect(BudgetDetailsFragment fragment, Object event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (event instanceof BaseViewModel.Event.Error) {
            fragment.handleError((BaseViewModel.Event.Error) event);
        }
    }

    /**
     * The throw helper does not return, so the trailing return null is never reached. The same
     * pattern holds for the other getters.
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

    /**
     * Reads the navigator field, but its error message names the property "nav".
     */
    public final AppNavigator getNav() {
        AppNavigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final DecimalFormat getPositiveDecimalFormat() {
        DecimalFormat decimalFormat = this.positiveDecimalFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("positiveDecimalFormat");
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

    public final DecimalFormat getZeroFractionSignedFormat() {
        DecimalFormat decimalFormat = this.zeroFractionSignedFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("zeroFractionSignedFormat");
        return null;
    }

    /** What AppNavigator calls: Companion.newInstance. */
    public static BudgetDetailsFragment newInstance(String accountId) {
        return Companion.newInstance(accountId);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaults) {
            this();
        }

        /**
         * Builds the fragment with accountId stored under ACCOUNT_ID, the key that onViewCreated
         * reads back.
         */
        public final BudgetDetailsFragment newInstance(String accountId) {
            BudgetDetailsFragment fragment = new BudgetDetailsFragment();
            Bundle args = new Bundle();
            args.putString("ACCOUNT_ID", accountId);
            Unit unit = Unit.INSTANCE;
            // withArguments attaches the bundle and returns the same fragment, which is why the
            // cast is safe.
            return (BudgetDetailsFragment) FragmentExtensions.withArguments(fragment, args);
        }
    }
}
