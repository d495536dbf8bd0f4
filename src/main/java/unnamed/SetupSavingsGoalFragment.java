/*
 * Screen where the user names a savings goal, enters a target amount and optionally picks a date
 * before moving on to automated-savings setup. onViewCreated wires the inputs. The name field
 * drives the Next button's enabled state, and both text fields report their first typed character
 * to analytics. The date picker is created on the first tap of the When field and stores the
 * choice in whenDate, which the field then shows formatted. Next validates the name and then hands
 * the name, the parsed amount, the optional date in millis and the argument flag to the navigator.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.calmelio.android.base.database.Goal;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.ui.components.textfield.ClickableTextField;
import com.calmelio.android.ui.components.textfield.TextInput;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetupSavingsGoalFragment extends BaseFragment {
    /**
     * Bundle key written by Companion.newInstance and read in onCreate into
     * showGoalsListAfterSetup.
     */
    public static final String ARG_SHOW_GOALS_LIST_AFTER_SETUP = "ARG_SHOW_GOALS_LIST_AFTER_SETUP::SetupSavingsGoalFragment::TAG";
    public static final Companion Companion = new Companion(null);

    /** The factory as the navigator calls it. */
    public static SetupSavingsGoalFragment newInstance(boolean isKidTransactionSetup) {
        return Companion.newInstance(isKidTransactionSetup);
    }
    /**
     * Must be assigned before use; the getters below throw while these fields are still null.
     */
    public Analytics analytics;
    /**
     * Built on the first When tap and then reused; onDestroyView dismisses it so it does not stay
     * on screen after the view is gone.
     */
    public DatePickerDialog datePickerDialog;
    public AppNavigator navigator;
    public boolean showGoalsListAfterSetup;
    /**
     * Stays null until the user picks a date; onNextClicked then passes null instead of a
     * timestamp.
     */
    public Date whenDate;

    public SetupSavingsGoalFragment() {
        super(com.calmelio.android.R.layout.fragment_setup_savings_goal);
    }

    public final void createDatePickerDialog() {
        // Both the initial selection and the minimum date come from the current moment; Calendar
        // fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
        Calendar calendarInstance = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), com.calmelio.android.R.style.DatePickerDialogTheme, (datePicker, year, monthOfYear, dayOfMonth) -> {
            onDateSet(this, datePicker, year, monthOfYear, dayOfMonth);
        }, calendarInstance.get(1), calendarInstance.get(2), calendarInstance.get(5));
        // the goal date cannot lie in the past
        dialog.getDatePicker().setMinDate(calendarInstance.getTimeInMillis());
        this.datePickerDialog = dialog;
    }

    /**
     * The picker's month i2 is zero-based, as Calendar.set expects, so i2 = 0 means January. Only
     * the date fields are set, so the time of day stays that of the current moment.
     */
    public static final void onDateSet(SetupSavingsGoalFragment setupSavingsGoalFragment, DatePicker datePicker, int i, int i2, int i3) {
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.set(i, i2, i3);
        setupSavingsGoalFragment.whenDate = calendarInstance.getTime();
        ((ClickableTextField) setupSavingsGoalFragment.getView().findViewById(ViewIds2.inputWhen)).setText(DateFormats.Companion.formatDayMonthYear(setupSavingsGoalFragment.whenDate));
    }

    /**
     * Throws when the field was never set, so callers never receive null.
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
     * Same guard as getAnalytics, but it reports the property under the name "navigation".
     */
    public final AppNavigator getNavigation() {
        AppNavigator appNavigator = this.navigator;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }

    /**
     * Next is enabled exactly when the name field is non-empty; the amount and the date play no
     * part.
     */
    public final void updateNextButtonState() {
        ((Button) getView().findViewById(ViewIds2.btnNext)).setEnabled(!TextUtils.isEmpty(((TextInput) getView().findViewById(ViewIds2.inputAccountName)).getText()));
    }

    /**
     * Shows an error on the name field when isNotPfcName rejects the text, and returns true only
     * for a non-empty name that passes. An empty name that passes gets no error but still returns
     * false.
     */
    public final boolean validateGoalName(String str) {
        boolean goalName = Goal.Companion.isNotPfcName(str);
        boolean z = true;
        if (!goalName) {
            ((TextInput) getView().findViewById(ViewIds2.inputAccountName)).setError(getString(com.calmelio.android.R.string.savings_goal_setup_error_wrong_goal_name, str));
        }
        if (!goalName || str.length() <= 0) {
            z = false;
        }
        return z;
    }

    /**
     * Hides the keyboard before leaving the screen with goBack.
     */
    private static void onCloseClicked(SetupSavingsGoalFragment setupSavingsGoalFragment, View view) {
        KeyboardUtils.hideKeyboard(view);
        setupSavingsGoalFragment.getNavigation().goBack();
    }

    /**
     * Focuses the When field, then creates the dialog on first use and shows it; later taps show
     * the same dialog with its last selection.
     */
    public static final void onWhenClicked(SetupSavingsGoalFragment setupSavingsGoalFragment, View view) {
        ((ClickableTextField) setupSavingsGoalFragment.getView().findViewById(ViewIds2.inputWhen)).focusText();
        if (setupSavingsGoalFragment.datePickerDialog == null) {
            setupSavingsGoalFragment.createDatePickerDialog();
        }
        DatePickerDialog datePickerDialog = setupSavingsGoalFragment.datePickerDialog;
        if (datePickerDialog != null) {
            datePickerDialog.show();
        }
    }

    /**
     * Returns silently when validation fails, leaving any error on the name field. Otherwise it
     * reads the name again, normalizes the amount text and converts it with
     * sekAmountFromNormalizedAmount, and sends the date as epoch millis or null.
     */
    public static final void onNextClicked(SetupSavingsGoalFragment setupSavingsGoalFragment, View view) {
        if (!setupSavingsGoalFragment.validateGoalName(String.valueOf(((TextInput) setupSavingsGoalFragment.getView().findViewById(ViewIds2.inputAccountName)).getText()))) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(view, "it");
        KeyboardUtils.hideKeyboard(view);
        AppNavigator navigation = setupSavingsGoalFragment.getNavigation();
        String str = String.valueOf(((TextInput) setupSavingsGoalFragment.getView().findViewById(ViewIds2.inputAccountName)).getText());
        Amount.Companion companion = Amount.Companion;
        navigation.openSetupAutomatedSavings(str, companion.sekAmountFromNormalizedAmount(companion.normalize(String.valueOf(((TextInput) setupSavingsGoalFragment.getView().findViewById(ViewIds2.inputGoalAmount)).getText()))), setupSavingsGoalFragment.whenDate != null ? Long.valueOf(setupSavingsGoalFragment.whenDate.getTime()) : null, setupSavingsGoalFragment.showGoalsListAfterSetup);
    }

    public static final void refreshNextButton(SetupSavingsGoalFragment setupSavingsGoalFragment) {
        setupSavingsGoalFragment.updateNextButtonState();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, showGoalsListAfterSetup keeps its default of false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.showGoalsListAfterSetup = arguments.getBoolean(ARG_SHOW_GOALS_LIST_AFTER_SETUP, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is held by the fragment, so it is closed together with the view.
        DatePickerDialog datePickerDialog = this.datePickerDialog;
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The toolbar takes the top insets and the scroll view the bottom insets, so the content
        // clears the system bars.
        View findViewById = getView().findViewById(ViewIds2.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "toolbar");
        ViewExtensions.applyTopInsets(findViewById);
        View findViewById2 = getView().findViewById(ViewIds2.scrollView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "scrollView");
        ViewExtensions.applyBottomInsets(findViewById2);
        ToolbarView toolbarView = (ToolbarView) getView().findViewById(ViewIds2.toolbar);
        Context context = getContext();
        // Without an attached context the close action gets no drawable.
        toolbarView.setActionDrawable(context == null ? null : ContextExtensionsKt.getDrawable(context, com.calmelio.android.R.drawable.vector_navbar_close));
        ((ToolbarView) getView().findViewById(ViewIds2.toolbar)).setNavigationEnabled(false);
        ((ToolbarView) getView().findViewById(ViewIds2.toolbar)).setOnActionClickListener(it -> {
            onCloseClicked(this, (View) it);
            return Unit.INSTANCE;
        });
        ((TextInput) getView().findViewById(ViewIds2.inputAccountName)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        ((TextInput) getView().findViewById(ViewIds2.inputAccountName)).setObserverChange(() -> {
            refreshNextButton(this);
            return Unit.INSTANCE;
        });
        ((TextInput) getView().findViewById(ViewIds2.inputAccountName)).setObserverFirstDigitEntered(() -> {
            onAccountNameFirstDigit(this);
            return Unit.INSTANCE;
        });
        ((TextInput) getView().findViewById(ViewIds2.inputGoalAmount)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        ((TextInput) getView().findViewById(ViewIds2.inputGoalAmount)).setObserverFirstDigitEntered(() -> {
            onGoalAmountFirstDigit(this);
            return Unit.INSTANCE;
        });
        ((ClickableTextField) getView().findViewById(ViewIds2.inputWhen)).setOnClickListener(view2 -> {
            onWhenClicked(this, view2);
        });
        ((Button) getView().findViewById(ViewIds2.btnNext)).setOnClickListener(view2 -> {
            onNextClicked(this, view2);
        });
        // Sets the initial state, so Next starts disabled while the name field is empty.
        updateNextButtonState();
    }

    private static void onAccountNameFirstDigit(SetupSavingsGoalFragment setupSavingsGoalFragment) {
        setupSavingsGoalFragment.getAnalytics().track(GoalNameFirstDigitEvent.INSTANCE);
    }

    private static void onGoalAmountFirstDigit(SetupSavingsGoalFragment setupSavingsGoalFragment) {
        setupSavingsGoalFragment.getAnalytics().track(GoalAmountFirstDigitEvent.INSTANCE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Puts the flag in a new Bundle under ARG_SHOW_GOALS_LIST_AFTER_SETUP and attaches it
         * through withArguments, so onCreate can read it back.
         */
        public final SetupSavingsGoalFragment newInstance(boolean z) {
            SetupSavingsGoalFragment setupSavingsGoalFragment = new SetupSavingsGoalFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(SetupSavingsGoalFragment.ARG_SHOW_GOALS_LIST_AFTER_SETUP, z);
            return FragmentExtensions.withArguments(setupSavingsGoalFragment, bundle);
        }
    }
}
