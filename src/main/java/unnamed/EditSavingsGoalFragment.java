/*
 * Edits an existing savings goal. onCreate reads the goal id from the arguments, onViewCreated
 * wires the inputs and subscribes the presenter with that id, and the presenter then pushes states
 * through setState, which renderState draws. Loading locks the form, Loaded fills it from the
 * goal, Failed reports the error and leaves, and Done leaves. Edits refresh the Save button, the
 * date picker stores its pick in selectedDate, and Save validates the name before sending name,
 * amount and date back to the presenter.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import com.calmelio.android.R;
import com.calmelio.android.base.database.Goal;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.ui.components.textfield.ClickableTextField;
import com.calmelio.android.ui.components.textfield.TextInput;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditSavingsGoalFragment extends HiltEditSavingsGoalFragment implements EditSavingsGoalView {

    /**
     * Stays empty when the fragment has no arguments bundle; otherwise onCreate overwrites it with
     * the stored id, or with an empty string if the key is absent.
     */
    public String goalId = "";

    /**
     * Starts as Loading, so getState returns Loading until the presenter pushes a state, and
     * onWhenFieldClicked ignores taps until then.
     */
    public EditSavingsGoalView.State state = EditSavingsGoalView.State.Loading.INSTANCE;

    /**
     * Holds newInstance, which stores the id under the same bundle key that onCreate reads.
     */
    public static final Factory Companion = new Factory(null);

    /** The factory as the navigator calls it. */
    public static EditSavingsGoalFragment newInstance(String goalId) {
        return Companion.newInstance(goalId);
    }
    /**
     * Injected like the fields below and read only through its getter, which throws while the
     * field is still null.
     */
    public Analytics analytics;

    @Override
    public EditSavingsGoalView.State getState() {
        return state;
    }

    public ApiErrorHandler errorHandler;
    public EventObserver eventObserver;
    public AppNavigator navigation;
    public EditSavingsGoalPresenter presenter;
    public DecimalFormat amountFormat;
    public DatePickerDialog datePickerDialog;
    /**
     * Deadline sent on save; renderEditing sets it from the loaded goal and each onDateSet
     * replaces it. It stays null until one of the two runs.
     */
    public Date selectedDate;

    /**
     * Every getter here follows this pattern: Intrinsics throws
     * UninitializedPropertyAccessException when the field is null, so the trailing return null is
     * never reached.
     */
    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler apiErrorHandler = this.errorHandler;
        if (apiErrorHandler != null) {
            return apiErrorHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    public final EventObserver getEventObserver() {
        EventObserver eventObserver2 = this.eventObserver;
        if (eventObserver2 != null) {
            return eventObserver2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    public final AppNavigator getNavigation() {
        AppNavigator appNavigator = this.navigation;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }

    public final EditSavingsGoalPresenter getPresenter() {
        EditSavingsGoalPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one Factory.newInstance writes, or the presenter receives an
            // empty id.
            String string = arguments.getString("ARG_ID::EditSavingsGoalFragment::TAG", "");
            this.goalId = string;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_edit_savings_goal, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with subscribe in onViewCreated, so a view created again subscribes once more. The
        // presenter is detached together with the layout that renderState writes into.
        getPresenter().unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the toolbar and scroll view for system insets, then wires the inputs. The name is
        // capped at 25 characters and the amount at 8, and both change observers only refresh the
        // Save button.
        ViewExtensions.applyTopInsets(getView().findViewById(ViewIds2.toolbar));
        ViewExtensions.applyBottomInsets(getView().findViewById(ViewIds2.scrollView));
        ((ToolbarView) getView().findViewById(ViewIds2.toolbar)).setOnNavigationClickListener(new ToolbarNavigationListener());
        ((TextInput) getView().findViewById(ViewIds2.inputAccountName)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        ((TextInput) getView().findViewById(ViewIds2.inputAccountName)).setObserverChange(new AccountNameChangeObserver());
        ((TextInput) getView().findViewById(ViewIds2.inputGoalAmount)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        ((TextInput) getView().findViewById(ViewIds2.inputGoalAmount)).setObserverChange(new GoalAmountChangeObserver());
        ((ClickableTextField) getView().findViewById(ViewIds2.inputWhen)).setOnClickListener(clicked -> onWhenFieldClicked(this, clicked));
        ((Button) getView().findViewById(ViewIds2.btnSave)).setOnClickListener(clicked -> onSaveClicked(this, clicked));
        // Subscribing last means the first state the presenter pushes finds every listener and
        // filter already set.
        getPresenter().subscribe(this, this.goalId);
    }

    @Override
    public void setState(EditSavingsGoalView.State value) {
        this.state = value;
        // Renders from getState rather than from value, so what is drawn is always the stored
        // state.
        renderState(getState());
    }

    /**
     * Fails in two ways. If Goal.Companion.isNotPfcName rejects the name, the name field shows an
     * error that includes the name. An empty name that passes that check returns false with no
     * error shown.
     */
    public final boolean isValidName(String name) {
        boolean isValidName = Goal.Companion.isNotPfcName(name);
        if (!isValidName) {
            ((TextInput) getView().findViewById(ViewIds2.inputAccountName)).setError(getString(R.string.savings_goal_setup_error_wrong_goal_name, name));
        }
        return isValidName && name.length() > 0;
    }

    // Save is only enabled once a goal name has been entered.
    public final void updateSaveButton() {
        ((Button) getView().findViewById(ViewIds2.btnSave)).setEnabled(!TextUtils.isEmpty(((TextInput) getView().findViewById(ViewIds2.inputAccountName)).getText()));
    }

    /**
     * clearErrors runs first for every state, unlocking the inputs, showing the When field's
     * content and turning Save off. Loading then locks the inputs again, while Failed and Done
     * both navigate back. A state matching no branch keeps only that reset.
     */
    public final void renderState(EditSavingsGoalView.State newState) {
        clearErrors();
        if (Intrinsics.areEqual(newState, EditSavingsGoalView.State.Loading.INSTANCE)) {
            clearInputs();
        } else if (newState instanceof EditSavingsGoalView.State.Loaded) {
            renderEditing((EditSavingsGoalView.State.Loaded) newState);
        } else if (newState instanceof EditSavingsGoalView.State.Failed) {
            showErrorState((EditSavingsGoalView.State.Failed) newState);
            getNavigation().goBack();
        } else if (Intrinsics.areEqual(newState, EditSavingsGoalView.State.Done.INSTANCE)) {
            getNavigation().goBack();
        }
    }

    /**
     * Fills the form from the loaded goal and attaches the first-digit analytics observers only
     * after the text has been set.
     */
    public final void renderEditing(EditSavingsGoalView.State.Loaded loaded) {
        this.selectedDate = loaded.getGoal().getDeadline();
        ((TextInput) getView().findViewById(ViewIds2.inputAccountName)).setText(loaded.getGoal().getName());
        ((TextInput) getView().findViewById(ViewIds2.inputAccountName)).setObserverFirstDigitEntered(new AccountNameDigitObserver());
        TextInput textInput = (TextInput) getView().findViewById(ViewIds2.inputGoalAmount);
        Amount amount = loaded.getGoal().getGoalAmount();
        // A goal without an amount leaves the amount field empty.
        textInput.setText(amount != null ? amount.getIntegerAmountString(requireContext()) : null);
        ((TextInput) getView().findViewById(ViewIds2.inputGoalAmount)).setObserverFirstDigitEntered(new GoalAmountDigitObserver());
        ((ClickableTextField) getView().findViewById(ViewIds2.inputWhen)).setText(DateFormats.Companion.formatDayMonthYear(loaded.getGoal().getDeadline()));
        ((Button) getView().findViewById(ViewIds2.btnSave)).setEnabled(false);
    }

    /**
     * Puts the form in its loading look: both text inputs locked, the When field showing its
     * loading indicator, and Save off.
     */
    public final void clearInputs() {
        ((TextInput) getView().findViewById(ViewIds2.inputAccountName)).lock();
        ((TextInput) getView().findViewById(ViewIds2.inputGoalAmount)).lock();
        ((ClickableTextField) getView().findViewById(ViewIds2.inputWhen)).showLoading();
        ((Button) getView().findViewById(ViewIds2.btnSave)).setEnabled(false);
    }

    /**
     * Undoes clearInputs, except that Save stays off; renderEditing and the change observers
     * decide when it comes back on.
     */
    public final void clearErrors() {
        ((Button) getView().findViewById(ViewIds2.btnSave)).setEnabled(false);
        ((TextInput) getView().findViewById(ViewIds2.inputAccountName)).unlock();
        ((TextInput) getView().findViewById(ViewIds2.inputGoalAmount)).unlock();
        ((ClickableTextField) getView().findViewById(ViewIds2.inputWhen)).showContent();
    }

    public final void showErrorState(EditSavingsGoalView.State.Failed failed) {
        // The error handler turns the failure's error into a result for the event observer.
        // renderState then navigates back.
        getEventObserver().onEvent(getErrorHandler().toResult(failed.getError()));
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Takes the marker only so it can delegate to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EditSavingsGoalFragment newInstance(String id) {
            EditSavingsGoalFragment editSavingsGoalFragment = new EditSavingsGoalFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_ID::EditSavingsGoalFragment::TAG", id);
            Unit unit = Unit.INSTANCE;
            return FragmentExtensions.withArguments(editSavingsGoalFragment, bundle);
        }
    }

    /**
     * Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on today
     * rather than on the stored deadline. Its minimum is the current time in milliseconds. The
     * dialog is built once and cached in datePickerDialog.
     */
    public final void createDatePickerDialog() {
        Calendar instance = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), R.style.DatePickerDialogTheme,
                (picker, year, month, dayOfMonth) -> onDateSet(this, picker, year, month, dayOfMonth),
                instance.get(1), instance.get(2), instance.get(5));
        // Dates in the past cannot be picked.
        dialog.getDatePicker().setMinDate(instance.getTimeInMillis());
        Unit unit = Unit.INSTANCE;
        this.datePickerDialog = dialog;
    }

    public static final void onDateSet(EditSavingsGoalFragment this$0, DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        // The month is zero-based, as DatePicker reports it, so month 0 is January. Only the date
        // fields change, so the result keeps the current time of day.
        instance.set(year, month, dayOfMonth);
        this$0.selectedDate = instance.getTime();
        String formatDayMonthYear = DateFormats.Companion.formatDayMonthYear(this$0.selectedDate);
        ((ClickableTextField) this$0.getView().findViewById(ViewIds2.inputWhen)).setText(formatDayMonthYear);
        // Save still depends only on the name, so picking a date alone does not enable it.
        this$0.updateSaveButton();
        Analytics analytics = this$0.getAnalytics();
        SavingsDateSetEvent savingsDateSetEvent = SavingsDateSetEvent.INSTANCE;
        // SavingsDateSetEvent.INSTANCE is one shared object, so each pick overwrites its date
        // property before tracking. A null formatted date is sent as an empty string.
        savingsDateSetEvent.getProperties().put("date", formatDayMonthYear == null ? "" : formatDayMonthYear);
        analytics.track(savingsDateSetEvent);
    }

    public static final void onWhenFieldClicked(EditSavingsGoalFragment this$0, View view) {
        // Taps count only once a goal is Loaded; during Loading, Failed or Done they do nothing.
        if (this$0.getState() instanceof EditSavingsGoalView.State.Loaded) {
            ((ClickableTextField) this$0.getView().findViewById(ViewIds2.inputWhen)).focusText();
            if (this$0.datePickerDialog == null) {
                this$0.createDatePickerDialog();
            }
            // Re-read after the lazy creation so that both the first tap and later taps show the
            // same cached dialog.
            DatePickerDialog dialog = this$0.datePickerDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    public static final void onSaveClicked(EditSavingsGoalFragment this$0, View view) {
        // Reads the name; the amount text is read only after the name passes validation.
        String valueOf = String.valueOf(((TextInput) this$0.getView().findViewById(ViewIds2.inputAccountName)).getText());
        if (this$0.isValidName(valueOf)) {
            KeyboardUtils.hideKeyboard(view);
            // The amount text is first run through Amount.Companion.normalize and then through
            // sekAmountFromNormalizedAmount. When the name is invalid, nothing is sent and the
            // keyboard stays open.
            this$0.getPresenter().editSavingsAccount(valueOf, Amount.Companion.sekAmountFromNormalizedAmount(Amount.Companion.normalize(String.valueOf(((TextInput) this$0.getView().findViewById(ViewIds2.inputGoalAmount)).getText()))), this$0.selectedDate);
        }
    }

    /**
     * Arity 1 matches the single View argument. invoke hides the keyboard for that view, then
     * navigates back.
     */
    public final class ToolbarNavigationListener extends Lambda<Unit> implements Function1<View, Unit> {
        public ToolbarNavigationListener() {
            super(1);
        }

        public final void onNavigationClick(View view) {
            KeyboardUtils.hideKeyboard(view);
            EditSavingsGoalFragment.this.getNavigation().goBack();
        }

        @Override
        public Unit invoke(View view) {
            onNavigationClick(view);
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs on every name change and only recomputes whether Save is enabled.
     */
    public final class AccountNameChangeObserver extends Lambda<Unit> implements Function0<Unit> {
        public AccountNameChangeObserver() {
            super(0);
        }

        public final void onChanged() {
            EditSavingsGoalFragment.this.updateSaveButton();
        }

        @Override
        public Unit invoke() {
            onChanged();
            return Unit.INSTANCE;
        }
    }

    /**
     * Same action as the name observer. The amount does not affect Save; it only triggers the
     * recheck.
     */
    public final class GoalAmountChangeObserver extends Lambda<Unit> implements Function0<Unit> {
        public GoalAmountChangeObserver() {
            super(0);
        }

        public final void onChanged() {
            EditSavingsGoalFragment.this.updateSaveButton();
        }

        @Override
        public Unit invoke() {
            onChanged();
            return Unit.INSTANCE;
        }
    }

    /**
     * Attached in renderEditing after the loaded name is set, and tracks GoalNameEnteredEvent when
     * the input's first-digit hook fires.
     */
    public final class AccountNameDigitObserver extends Lambda<Unit> implements Function0<Unit> {
        public AccountNameDigitObserver() {
            super(0);
        }

        public final void onFirstDigit() {
            EditSavingsGoalFragment.this.getAnalytics().track(GoalNameEnteredEvent.INSTANCE);
        }

        @Override
        public Unit invoke() {
            onFirstDigit();
            return Unit.INSTANCE;
        }
    }

    /**
     * Same as the name observer, tracking GoalAmountEnteredEvent for the amount input.
     */
    public final class GoalAmountDigitObserver extends Lambda<Unit> implements Function0<Unit> {
        public GoalAmountDigitObserver() {
            super(0);
        }

        public final void onFirstDigit() {
            EditSavingsGoalFragment.this.getAnalytics().track(GoalAmountEnteredEvent.INSTANCE);
        }

        @Override
        public Unit invoke() {
            onFirstDigit();
            return Unit.INSTANCE;
        }
    }
}
