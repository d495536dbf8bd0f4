/*
 * Screen for creating or editing one account's budget. onViewCreated reads the account id, reset
 * value, starting amount and edit flag from the arguments that Companion.newInstance wrote, then
 * wires the toolbar, the interval and reset-day pickers, the amount input and Save, and observes
 * the view model. The fields interval and resetDay hold the current choice; picking an interval
 * overwrites resetDay with that interval's default. Saving a monthly budget needs the view model's
 * subscription flag; otherwise the amount and reset day go to updateBudget, whose state drives a
 * global loader and whose Saved event closes the screen.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import com.calmelio.android.R;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.ui.budget.BudgetSetupViewModel;
import com.calmelio.android.ui.components.dialog.CheckableOption;
import com.calmelio.android.ui.components.dialog.SimpleSelectableString;
import com.calmelio.android.ui.components.textfield.ClickableTextField;
import com.calmelio.android.ui.components.textfield.TextInput;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class BudgetSetupFragment extends Hilt_BudgetSetupFragment {
    public static final Companion Companion = new Companion(null);
    public EventObserver eventObserver;
    public ApiErrorHandler errorHandler;
    public Analytics analytics;
    public AppNavigator navigator;
    public DecimalFormat amountFormat;

    /**
     * Chosen reset value: "1", "payday", or a weekday name. It picks the label in resetDayText and
     * is sent unchanged to updateBudget.
     */
    public SimpleSelectableString resetDay;
    /**
     * Chosen interval; only the value "MONTHLY" counts as monthly, and any other value, including
     * a null field, counts as weekly in intervalText, showResetDayDialog and onSaveClicked.
     */
    public SimpleSelectableString interval;
    /**
     * resetDayText reuses this only to turn a weekday into a localized name; each call overwrites
     * its day of week, so the label never depends on today's weekday.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Set from the arguments in onViewCreated; a missing key gives an empty string, but with no
     * arguments bundle at all it stays null and onSaveClicked throws.
     */
    public String accountId;
    public boolean isEditMode;
    /**
     * Resolves the BudgetSetupViewModel lazily from this fragment's ViewModelStore on the first
     * getViewModel call; every later call gets the same instance.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BudgetSetupViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    /** What AppNavigator calls: Companion.newInstance with the given arguments. */
    public static BudgetSetupFragment newInstance(String accountId, String reset, Amount amount, boolean isEditMode) {
        return Companion.newInstance(accountId, reset, amount, isEditMode);
    }

    /** A new budget for the account: no reset, no amount, not in edit mode. */
    public static BudgetSetupFragment newInstance(String accountId) {
        // The mask 14 is 2 + 4 + 8, so the reset, amount and edit-mode arguments fall back to
        // their defaults and only accountId comes from the caller.
        return Companion.newInstanceWithDefaults$default(Companion, accountId, null, null, false, 14, null);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Writes the four values under the keys onViewCreated reads back; reset and amount may be
         * null and are then defaulted when the view is created.
         */
        public final BudgetSetupFragment newInstance(String str, String str2, Amount amount, boolean z) {
            BudgetSetupFragment budgetSetupFragment = new BudgetSetupFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ACCOUNT_ID", str);
            bundle.putString("BUDGET_RESET", str2);
            bundle.putParcelable("BUDGET_BUDGETED_AMOUNT", amount);
            bundle.putBoolean("IS_EDIT_MODE", z);
            return (BudgetSetupFragment) FragmentExtensions.withArguments(budgetSetupFragment, bundle);
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Each set bit in i discards the matching argument in favour of its default: 2 for the
         * reset, 4 for the amount, 8 for edit mode. str has no bit and always passes through, and
         * obj is not read.
         */
        public static BudgetSetupFragment newInstanceWithDefaults$default(Companion companion, String str, String str2, Amount amount, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                str2 = null;
            }
            if ((i & 4) != 0) {
                amount = null;
            }
            if ((i & 8) != 0) {
                z = false;
            }
            return companion.newInstance(str, str2, amount, z);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_budget_setup, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View rootView = getView();
        ViewExtensions.applyTopInsets(rootView == null ? null : rootView.findViewById(ViewIds.toolbar));
        rootView = getView();
        ViewExtensions.applyBottomInsets(rootView == null ? null : rootView.findViewById(ViewIds.scrollView));
        // Defaults for when there are no arguments: a zero amount, which bindAmount leaves
        // unwritten, and the reset value "1".
        Amount zero = Amount.Companion.getZero();
        String str = "1";
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing account id becomes an empty string, not null, so only a missing arguments
            // bundle leaves accountId null.
            accountId = arguments.getString("ACCOUNT_ID", "");
            isEditMode = arguments.getBoolean("IS_EDIT_MODE");
            // A missing reset also falls back to "1", which intervalForResets maps to the monthly
            // interval.
            str = arguments.getString("BUDGET_RESET", "1");
            Intrinsics.checkNotNullExpressionValue(str, "getString(BUDGET_RESET, \u2026Model.FIRST_DAY_OF_MONTH)");
            Amount amount = (Amount) arguments.getParcelable("BUDGET_BUDGETED_AMOUNT");
            // An absent amount keeps the zero default, so a new budget opens with an empty amount
            // field.
            if (amount != null) {
                zero = amount;
            }
        }
        // Editing shows a back arrow as navigation, and creating shows a close icon as the action
        // instead. Both listeners hide the keyboard for the tapped view and then pass the press to
        // the activity's back handling.
        if (isEditMode) {
            rootView = getView();
            ((ToolbarView) (rootView == null ? null : rootView.findViewById(ViewIds.toolbar))).setNavigationEnabled(true);
            rootView = getView();
            ((ToolbarView) (rootView == null ? null : rootView.findViewById(ViewIds.toolbar))).setOnNavigationClickListener(new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view2) {
                    invoke2(view2);
                    return Unit.INSTANCE;
                }

                public final void invoke2(View view2) {
                    Intrinsics.checkNotNullParameter(view2, "it");
                    KeyboardUtils.hideKeyboard(view2);
                    ComponentActivity activity = BudgetSetupFragment.this.getActivity();
                    // getActivity is null once the fragment is detached, and the tap is then
                    // ignored.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        } else {
            rootView = getView();
            ((ToolbarView) (rootView == null ? null : rootView.findViewById(ViewIds.toolbar))).setActionDrawable(ContextExtensionsKt.getDrawable(requireContext(), R.drawable.vector_navbar_close));
            rootView = getView();
            ((ToolbarView) (rootView == null ? null : rootView.findViewById(ViewIds.toolbar))).setOnActionClickListener(new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view2) {
                    invoke2(view2);
                    return Unit.INSTANCE;
                }

                public final void invoke2(View view2) {
                    Intrinsics.checkNotNullParameter(view2, "it");
                    KeyboardUtils.hideKeyboard(view2);
                    ComponentActivity activity = BudgetSetupFragment.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        }
        // The interval is derived from the reset value: "1" and "payday" give "MONTHLY", and a
        // weekday such as "friday" gives "WEEKLY".
        interval = new SimpleSelectableString(intervalForResets(str));
        resetDay = new SimpleSelectableString(str);
        rootView = getView();
        ((ClickableTextField) (rootView == null ? null : rootView.findViewById(ViewIds.ctBudgetResetDay))).setText(resetDayText(this.resetDay));
        rootView = getView();
        ((ClickableTextField) (rootView == null ? null : rootView.findViewById(ViewIds.ctBudgetResetDay))).setOnClickListener(clickedView -> onResetDayClicked(this, clickedView));
        rootView = getView();
        ((ClickableTextField) (rootView == null ? null : rootView.findViewById(ViewIds.ctBudgetInterval))).setText(intervalText(this.interval));
        rootView = getView();
        ((ClickableTextField) (rootView == null ? null : rootView.findViewById(ViewIds.ctBudgetInterval))).setOnClickListener(clickedView -> onIntervalClicked(this, clickedView));
        rootView = getView();
        ((TextInput) (rootView == null ? null : rootView.findViewById(ViewIds.inputAmount))).setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        rootView = getView();
        ((TextInput) (rootView == null ? null : rootView.findViewById(ViewIds.inputAmount))).setOnFocusChangeListener((focusedView, z) -> onAmountFocusChanged(this, focusedView, z));
        rootView = getView();
        ((TextInput) (rootView == null ? null : rootView.findViewById(ViewIds.inputAmount))).setObserverChange(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                BudgetSetupFragment.this.updateSaveButton();
            }
        });
        rootView = getView();
        ((Button) (rootView == null ? null : rootView.findViewById(ViewIds.btnSave))).setOnClickListener(clickedView -> onSaveClicked(this, clickedView));
        // Loads the subscription status that onSaveClicked reads through getSubscribed to gate
        // monthly budgets.
        getViewModel().loadPremiumSubscription();
        // Both observers use the view's lifecycle, so they stop delivering once the view is
        // destroyed and are not stacked when it is recreated.
        getViewModel().state.observe(getViewLifecycleOwner(), state -> onStateChanged(this, state));
        getViewModel().events.observe(getViewLifecycleOwner(), event -> onEventReceived(this, event));
        // Runs after the pickers and listeners are set up, because it refreshes the reset-day
        // label and calls updateSaveButton.
        bindAmount(zero);
        // The disable comes after bindAmount, which may already have enabled Save for the
        // prefilled amount. An unchanged budget therefore cannot be saved until the amount or a
        // picker changes.
        if (this.isEditMode) {
            getAnalytics().track(BudgetEvents.Companion.editOpened());
            rootView = getView();
            ((Button) (rootView == null ? null : rootView.findViewById(ViewIds.btnSave))).setEnabled(false);
        }
    }

    public static final void onResetDayClicked(BudgetSetupFragment budgetSetupFragment, View view) {
        Intrinsics.checkNotNullParameter(budgetSetupFragment, "this$0");
        budgetSetupFragment.showResetDayDialog();
    }

    public static final void onIntervalClicked(BudgetSetupFragment budgetSetupFragment, View view) {
        Intrinsics.checkNotNullParameter(budgetSetupFragment, "this$0");
        budgetSetupFragment.showIntervalDialog();
    }

    public static final void onAmountFocusChanged(BudgetSetupFragment budgetSetupFragment, View view, boolean z) {
        Intrinsics.checkNotNullParameter(budgetSetupFragment, "this$0");
        if (z) {
            budgetSetupFragment.getAnalytics().track(BudgetEvents.Companion.amountFocused());
        }
    }

    public static final void onSaveClicked(BudgetSetupFragment budgetSetupFragment, View view) {
        Intrinsics.checkNotNullParameter(budgetSetupFragment, "this$0");
        KeyboardUtils.hideKeyboard(view);
        // A monthly budget needs a subscription; without one the premium dialog opens and nothing
        // is saved.
        if (Intrinsics.areEqual(budgetSetupFragment.interval == null ? null : budgetSetupFragment.interval.getValue(), "MONTHLY")) {
            if (!budgetSetupFragment.getViewModel().getSubscribed()) {
                budgetSetupFragment.showPremiumDialog();
                return;
            }
        }
        BudgetSetupViewModel viewModel = budgetSetupFragment.getViewModel();
        String str = budgetSetupFragment.accountId;
        String str2 = null;
        // An uninitialized accountId raises UninitializedPropertyAccessException here, and the
        // null assignment after it is never reached.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            str = null;
        }
        // The current resetDay is sent as is. The amount text gets "00" appended, so "250" becomes
        // 25000 in the Amount.
        SimpleSelectableString simpleSelectableString = budgetSetupFragment.resetDay;
        View view2 = budgetSetupFragment.getView();
        CharSequence text = ((TextInput) (view2 == null ? null : view2.findViewById(ViewIds.inputAmount))).getText();
        if (text != null) {
            str2 = text.toString();
        }
        // The amount is entered in whole units and stored in minor units.
        viewModel.updateBudget(str, simpleSelectableString, new Amount(Long.parseLong(String.valueOf(str2) + "00"), "SEK"));
    }

    /**
     * Only two states matter: Updating shows the global loader and Loaded dismisses it; any other
     * state leaves the loader as it is.
     */
    public static final void onStateChanged(BudgetSetupFragment budgetSetupFragment, Object kycState) {
        Intrinsics.checkNotNullParameter(budgetSetupFragment, "this$0");
        if (Intrinsics.areEqual(kycState, BaseViewModel.CardEffectEvent.Updating)) {
            budgetSetupFragment.getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else if (Intrinsics.areEqual(kycState, BaseViewModel.CardEffectEvent.Loaded)) {
            budgetSetupFragment.getNav().dismissGlobalLoader();
        }
    }

    /**
     * A Saved event always closes the screen, but the creation event is tracked only for new
     * budgets, not for edits. Other events are ignored.
     */
    public static final void onEventReceived(BudgetSetupFragment budgetSetupFragment, Object kycEvent) {
        Intrinsics.checkNotNullParameter(budgetSetupFragment, "this$0");
        if (kycEvent instanceof BudgetSetupViewModel.Saved) {
            budgetSetupFragment.getNav().goBack();
            if (budgetSetupFragment.isEditMode) {
                return;
            }
            budgetSetupFragment.getAnalytics().track(BudgetEvents.Companion.budgetCreated());
        }
    }

    public final BudgetSetupViewModel getViewModel() {
        return (BudgetSetupViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException naming "nav" if navigator was never assigned;
     * the trailing return is never reached.
     */
    public final AppNavigator getNav() {
        AppNavigator appNavigator = this.navigator;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    /**
     * Same pattern as getNav, for the analytics field.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    /**
     * Writes the amount to the input unless it is a non-null zero: a non-zero amount is written as
     * its integer string, and a null one clears the field. In every case the reset-day label and
     * Save state are then refreshed.
     */
    public final void bindAmount(Amount amount) {
        String str = null;
        if (!(amount == null ? false : amount.isEqualToZero())) {
            View view = getView();
            TextInput textInput = (TextInput) (view == null ? null : view.findViewById(ViewIds.inputAmount));
            if (amount != null) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                str = amount.getIntegerAmountString(requireContext);
            }
            textInput.setText(str);
        }
        View view2 = getView();
        ((ClickableTextField) (view2 == null ? null : view2.findViewById(ViewIds.ctBudgetResetDay))).setText(resetDayText(this.resetDay));
        updateSaveButton();
    }

    public final void showIntervalDialog() {
        // Each frequency option is labelled through intervalText, and the current interval is
        // passed as the preselected value.
        Iterable<SimpleSelectableString> frequencyOptions = getViewModel().getFrequencyOptions();
        // Capacity matches the option count, or 10 when the iterable has no known size.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(frequencyOptions, 10));
        for (SimpleSelectableString simpleSelectableString : frequencyOptions) {
            list.add(new CheckableOption(simpleSelectableString, intervalText(simpleSelectableString), null, 4, null));
        }
        SelectionDialog selectionDialog = SelectionDialog.Companion.newInstance$default(SelectionDialog.Companion, list, this.interval, null, 4, null);
        selectionDialog.setOnSelectedListener(new Function2<CheckableOption, Parcelable, Unit>() {
            @Override
            public Unit invoke(CheckableOption option, Parcelable parcelable) {
                invoke2(option, parcelable);
                return Unit.INSTANCE;
            }

            public final void invoke2(CheckableOption checkableOption, Parcelable parcelable) {
                Intrinsics.checkNotNullParameter(checkableOption, "option");
                SimpleSelectableString simpleSelectableString2 = (SimpleSelectableString) checkableOption.getValue();
                View view = BudgetSetupFragment.this.getView();
                ((ClickableTextField) (view == null ? null : view.findViewById(ViewIds.ctBudgetInterval))).setText(BudgetSetupFragment.this.intervalText(simpleSelectableString2));
                // interval is stored before the check below, which reads the newly chosen value.
                BudgetSetupFragment.this.interval = simpleSelectableString2;
                // The day list offered for the reset depends on the interval (payment days for
                // monthly, weekdays otherwise), so the old choice may not fit the new list.
                // Monthly therefore restarts at "1" and weekly at "monday".
                if (Intrinsics.areEqual(BudgetSetupFragment.this.interval == null ? null : BudgetSetupFragment.this.interval.getValue(), "MONTHLY")) {
                    BudgetSetupFragment.this.resetDay = new SimpleSelectableString("1");
                } else {
                    BudgetSetupFragment.this.resetDay = new SimpleSelectableString("monday");
                }
                View view2 = BudgetSetupFragment.this.getView();
                ClickableTextField clickableTextField = (ClickableTextField) (view2 == null ? null : view2.findViewById(ViewIds.ctBudgetResetDay));
                BudgetSetupFragment budgetSetupFragment = BudgetSetupFragment.this;
                clickableTextField.setText(budgetSetupFragment.resetDayText(budgetSetupFragment.resetDay));
                // Re-checks Save, so picking an interval re-enables it after edit mode disabled
                // it, provided the amount is positive.
                BudgetSetupFragment.this.updateSaveButton();
            }
        });
        FragmentManager fragmentManager = getFragmentManager();
        // Without a fragment manager the dialog is not shown and the tap has no effect.
        if (fragmentManager != null) {
            selectionDialog.show(fragmentManager, "BudgetTypeDialog");
        }
    }

    /**
     * Only "MONTHLY" maps to the monthly label; any other value, and null, map to the weekly one.
     */
    public final String intervalText(SimpleSelectableString simpleSelectableString) {
        if (Intrinsics.areEqual(simpleSelectableString == null ? null : simpleSelectableString.getValue(), "MONTHLY")) {
            String string = getString(R.string.budget_edit_interval_monthly_premium_inactive);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            getString(\u2026emium_inactive)\n        }");
            return string;
        }
        String string2 = getString(R.string.budget_edit_interval_weekly);
        Intrinsics.checkNotNullExpressionValue(string2, "{\n            getString(\u2026nterval_weekly)\n        }");
        return string2;
    }

    public final void showResetDayDialog() {
        Iterable<SimpleSelectableString> weekdayOptions;
        // The option list is rebuilt on each open from the current interval: payment days for
        // monthly, weekdays otherwise.
        if (Intrinsics.areEqual(this.interval == null ? null : this.interval.getValue(), "MONTHLY")) {
            weekdayOptions = getViewModel().getPaymentDayOptions();
        } else {
            weekdayOptions = getViewModel().getWeekdayOptions();
        }
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(weekdayOptions, 10));
        for (SimpleSelectableString simpleSelectableString : weekdayOptions) {
            list.add(new CheckableOption(simpleSelectableString, resetDayText(simpleSelectableString), null, 4, null));
        }
        SelectionDialog selectionDialog = SelectionDialog.Companion.newInstance$default(SelectionDialog.Companion, list, this.resetDay, null, 4, null);
        selectionDialog.setOnSelectedListener(new Function2<CheckableOption, Parcelable, Unit>() {
            @Override
            public Unit invoke(CheckableOption option, Parcelable parcelable) {
                invoke2(option, parcelable);
                return Unit.INSTANCE;
            }

            public final void invoke2(CheckableOption checkableOption, Parcelable parcelable) {
                Intrinsics.checkNotNullParameter(checkableOption, "option");
                // Each pick is tracked, even when the same day is chosen again.
                BudgetSetupFragment.this.getAnalytics().track(BudgetEvents.Companion.resetDaySelected());
                SimpleSelectableString simpleSelectableString2 = (SimpleSelectableString) checkableOption.getValue();
                View view = BudgetSetupFragment.this.getView();
                ((ClickableTextField) (view == null ? null : view.findViewById(ViewIds.ctBudgetResetDay))).setText(BudgetSetupFragment.this.resetDayText(simpleSelectableString2));
                BudgetSetupFragment.this.resetDay = simpleSelectableString2;
                BudgetSetupFragment.this.updateSaveButton();
            }
        });
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            selectionDialog.show(fragmentManager, "DaySelectDialog");
        }
    }

    /**
     * "1" and "payday" get fixed strings, and any other value, null included, is treated as a
     * weekday name. For example, "friday" gives day 6 (Friday), shown in the device locale.
     */
    public final String resetDayText(SimpleSelectableString simpleSelectableString) {
        if (Intrinsics.areEqual(simpleSelectableString == null ? null : simpleSelectableString.getValue(), "1")) {
            return getString(R.string.budget_edit_reset_first_day_of_month);
        }
        if (Intrinsics.areEqual(simpleSelectableString == null ? null : simpleSelectableString.getValue(), "payday")) {
            return getString(R.string.budget_edit_reset_payday);
        }
        // Field 7 is the day of week; style 2 is the full day name.
        this.calendar.set(7, dayOfWeekIndex(simpleSelectableString == null ? null : simpleSelectableString.getValue()));
        return this.calendar.getDisplayName(7, 2, Locale.getDefault());
    }

    // Maps an English day name to its Calendar day-of-week value; anything else counts as Monday.
    public final int dayOfWeekIndex(String str) {
        String str2;
        if (str == null) {
            str2 = null;
        } else {
            // Lower-casing with Locale.US keeps matching independent of the device locale; under a
            // Turkish locale "FRIDAY" would otherwise lower to a dotless i and miss "friday".
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCase = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            str2 = lowerCase;
        }
        if (str2 != null) {
            // The case is picked by hash and equals confirms the string, so a different string
            // with the same hash still falls through. The results follow Calendar.SUNDAY = 1
            // through SATURDAY = 7.
            switch (str2.hashCode()) {
                case -2114201671:
                    if (str2.equals("saturday")) {
                        return 7;
                    }
                    break;
                case -1266285217:
                    if (str2.equals("friday")) {
                        return 6;
                    }
                    break;
                case -1068502768:
                    if (str2.equals("monday")) {
                        return 2;
                    }
                    break;
                case -977343923:
                    if (str2.equals("tuesday")) {
                        return 3;
                    }
                    break;
                case -891186736:
                    if (str2.equals("sunday")) {
                        return 1;
                    }
                    break;
                case 1393530710:
                    if (str2.equals("wednesday")) {
                        return 4;
                    }
                    break;
                case 1572055514:
                    if (str2.equals("thursday")) {
                        return 5;
                    }
                    break;
            }
        }
        return 2;
    }

    public final String intervalForResets(String str) {
        // A null argument throws here; "1" and "payday" give "MONTHLY", and any other string gives
        // "WEEKLY".
        Intrinsics.checkNotNullParameter(str, "resets");
        if (!Intrinsics.areEqual(str, "1")) {
            return !Intrinsics.areEqual(str, "payday") ? "WEEKLY" : "MONTHLY";
        }
        return "MONTHLY";
    }

    public final void showPremiumDialog() {
        // The body text is styled through SpanHelper with the bold font resource; the title and
        // both button texts come from string resources.
        ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.Builder.buildWithDefaults(ConfirmDialogFragment.TYPE_CONFIRM, getString(R.string.general_error_dialog_title), SpanHelper.INSTANCE.formatText(getContext(), R.string.budget_edit_alert_go_premium_body, R.font.typo_nittigrotesk_bold), null, getString(R.string.budget_edit_alert_go_premium_action), getString(R.string.dialog_upgrade_button_negative), null, null, true, false, false, 868, null);
        // Cancelling and the negative button do nothing; only the positive button tracks the tap
        // and opens the premium subscription screen.
        confirmDialog.setListener(new ConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onCancelled(Bundle bundle) {
            }

            @Override
            public void onNegative(Bundle bundle) {
            }

            @Override
            public void onPositive(Bundle bundle) {
                BudgetSetupFragment.this.getAnalytics().track(BudgetEvents.Companion.goPremiumTapped());
                BudgetSetupFragment.this.getNav().openPremiumSubscription(false, null);
            }
        });
        DialogUtils.show(getActivity(), confirmDialog, "BUDGET_PREMIUM_DIALOG_TAG");
    }

    /**
     * Save is enabled only for non-blank text that parses to an int above zero: "" and "0" disable
     * it, and "120" enables it.
     */
    public final void updateSaveButton() {
        View view = getView();
        String valueOf = String.valueOf(((TextInput) (view == null ? null : view.findViewById(ViewIds.inputAmount))).getText());
        View view2 = getView();
        ((Button) (view2 != null ? view2.findViewById(ViewIds.btnSave) : null)).setEnabled(!StringsKt.isBlank(valueOf) && Integer.parseInt(valueOf) > 0);
    }
}
