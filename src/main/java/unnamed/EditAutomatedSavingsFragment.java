/*
 * Edits a goal's automated savings: a switch turns automation on or off, and a radio group picks a
 * fixed amount of 5, 10 or 20 built as normalized SEK amounts. onCreate reads the goal id from the
 * arguments. onViewCreated wires insets, the toolbar and the listeners, then attaches the
 * presenter with that id and tracks the screen. The presenter pushes GoalState values through
 * setState, and renderState turns each one into UI or navigation. The save button is enabled only
 * when the switch is off or a known amount is chosen, and saving hands both values to the
 * presenter. onDestroyView unsubscribes the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;

import com.calmelio.android.base.database.GoalAutomatedPreferences;
import com.calmelio.android.base.database.GoalPreferences;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditAutomatedSavingsFragment extends BaseFragment implements EditAutomatedSavingsView {
    public static final Companion Companion = new Companion(null);

    /** The factory as the navigator calls it. */
    public static EditAutomatedSavingsFragment newInstance(String goalId) {
        // Delegates so the argument key and bundle are built only in Companion.newInstance.
        return Companion.newInstance(goalId);
    }
    /**
     * Stays empty unless onCreate finds arguments; this value is what onViewCreated passes to
     * presenter.attachView.
     */
    public String goalId = "";
    /**
     * The initializer does not render; only setState renders, so the start screen opens only when
     * Idle is set explicitly.
     */
    public GoalState state = GoalState.Idle.INSTANCE;

    /**
     * These five fields must be assigned before the view is created, because onViewCreated reads
     * presenter and analytics through getters that throw while the field is still null.
     */
    public AppNavigator navigation;

    public EditAutomatedSavingsContract presenter;

    public EventObserver eventObserver;

    public ApiErrorHandler errorHandler;

    public Analytics analytics;

    /**
     * Static with an explicit this$0 so the switch lambda can forward here. Every view lookup in
     * this class needs a created view: when getView() is null the cast null is dereferenced and
     * throws NullPointerException.
     */
    public static final void onSwitchCheckedChanged(EditAutomatedSavingsFragment this$0, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateSaveButton();
        View view = this$0.getView();
        ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option5sek))).setEnabled(isChecked);
        view = this$0.getView();
        ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option10sek))).setEnabled(isChecked);
        view = this$0.getView();
        ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option20sek))).setEnabled(isChecked);
        // Unchecking the switch also drops the chosen amount. If a button was checked, clearCheck
        // fires the group listener, so updateSaveButton runs a second time.
        if (!isChecked) {
            view = this$0.getView();
            ((RadioGroup) (view == null ? null : view.findViewById(ViewIds2.rgAutomatedSavingsGroup))).clearCheck();
        }
    }

    /**
     * Matches the id against each option's id in turn. An unmatched id, such as the -1 that
     * RadioGroup returns when nothing is checked, leaves amount null.
     */
    public final Amount amountForButtonId(int buttonId) {
        View view = this.getView();
        Amount amount = null;
        if (buttonId == ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option5sek))).getId()) {
            Amount.Companion companion = Amount.Companion;
            amount = companion.sekAmountFromNormalizedAmount(companion.normalize("5"));
        } else {
            view = this.getView();
            if (buttonId == ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option10sek))).getId()) {
                Amount.Companion companion = Amount.Companion;
                amount = companion.sekAmountFromNormalizedAmount(companion.normalize("10"));
            } else {
                view = this.getView();
                if (buttonId == ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option20sek))).getId()) {
                    Amount.Companion companion = Amount.Companion;
                    amount = companion.sekAmountFromNormalizedAmount(companion.normalize("20"));
                }
            }
        }

        return amount;
    }

    /**
     * Any change of selection, including a clear, recomputes whether saving is allowed.
     */
    public static final void onSavingsGroupChanged(EditAutomatedSavingsFragment this$0, RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateSaveButton();
    }

    /**
     * The amount may be null, because saving is enabled with the switch off even when nothing is
     * chosen; for example, switch off with the group cleared calls save(false, null).
     */
    public static final void onSaveClicked(EditAutomatedSavingsFragment this$0, View clicked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EditAutomatedSavingsContract presenter = this$0.getPresenter();
        View view = this$0.getView();
        Boolean automated = ((SwitchCompat) (view == null ? null : view.findViewById(ViewIds2.switchAutomagicSave))).isChecked();
        view = this$0.getView();
        presenter.save(automated, this$0.amountForButtonId(((RadioGroup) (view == null ? null : view.findViewById(ViewIds2.rgAutomatedSavingsGroup)))
                .getCheckedRadioButtonId()));
    }

    public final void bindPreferences(GoalPreferences preferences) {
        GoalAutomatedPreferences automatedPreferences = preferences.getAutomated();
        boolean checked;
        Boolean automated;
        // A missing automated block or a missing flag both count as off.
        if (automatedPreferences != null && (automated = automatedPreferences.getAutomated()) != null) {
            checked = automated;
        } else {
            checked = false;
        }

        View view = this.getView();
        ((SwitchCompat) (view == null ? null : view.findViewById(ViewIds2.switchAutomagicSave))).setChecked(checked);
        // Skips the toggle animation so the loaded state shows at once.
        view = this.getView();
        ((SwitchCompat) (view == null ? null : view.findViewById(ViewIds2.switchAutomagicSave))).jumpDrawablesToCurrentState();
        // An amount is selected only when automation is on and the stored fixed amount is exactly
        // 5, 10 or 20. Any other amount leaves the group and the options untouched.
        if (checked) {
            GoalAutomatedPreferences fixedPreferences = preferences.getAutomated();
            if (fixedPreferences != null) {
                Integer buttonId = this.getButtonIdForAmount(fixedPreferences.getFixedAmount());
                if (buttonId != null) {
                    int id = buttonId.intValue();
                    view = this.getView();
                    ((RadioGroup) (view == null ? null : view.findViewById(ViewIds2.rgAutomatedSavingsGroup))).check(id);
                    view = this.getView();
                    ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option5sek))).setEnabled(true);
                    view = this.getView();
                    ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option10sek))).setEnabled(true);
                    view = this.getView();
                    ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option20sek))).setEnabled(true);
                }
            }
        }

        // The switch listener is attached only after setChecked, so loading preferences does not
        // run onSwitchCheckedChanged or clear the group.
        view = this.getView();
        ((SwitchCompat) (view == null ? null : view.findViewById(ViewIds2.switchAutomagicSave)))
                .setOnCheckedChangeListener((button, isChecked) -> onSwitchCheckedChanged(this, button, isChecked));
        // Runs last so the loaded values start with saving disabled, overriding the
        // updateSaveButton calls from resetUi and the group listener; the user must change
        // something first.
        view = this.getView();
        ((Button) (view == null ? null : view.findViewById(ViewIds2.btnSave))).setEnabled(false);
    }

    /**
     * Each getter returns the injected field and throws Kotlin's uninitialized-property exception
     * while that field is null.
     */
    public final AppNavigator getNavigation() {
        AppNavigator value = this.navigation;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
        }

        return value;
    }

    public final EditAutomatedSavingsContract getPresenter() {
        EditAutomatedSavingsContract value = this.presenter;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return value;
    }

    public final EventObserver getEventObserver() {
        EventObserver value = this.eventObserver;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        }

        return value;
    }

    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler value = this.errorHandler;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        }

        return value;
    }

    public final Analytics getAnalytics() {
        Analytics value = this.analytics;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        return value;
    }

    @Override
    public GoalState getState() {
        return this.state;
    }

    @Override
    public void setState(GoalState value) {
        // Every assignment renders, even when the new state equals the current one.
        Intrinsics.checkNotNullParameter(value, "value");
        this.state = value;
        this.renderState(value);
    }

    /**
     * Inverse of amountForButtonId. Intrinsics.areEqual compares the amounts with a null-safe
     * equals, so an amount of 15 or a null amount returns null.
     */
    public final Integer getButtonIdForAmount(Amount amount) {
        Amount.Companion companion = Amount.Companion;
        Integer buttonId = null;
        if (Intrinsics.areEqual(amount, companion.sekAmountFromNormalizedAmount(companion.normalize("5")))) {
            View view = this.getView();
            buttonId = ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option5sek))).getId();
        } else if (Intrinsics.areEqual(amount, companion.sekAmountFromNormalizedAmount(companion.normalize("10")))) {
            View view = this.getView();
            buttonId = ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option10sek))).getId();
        } else if (Intrinsics.areEqual(amount, companion.sekAmountFromNormalizedAmount(companion.normalize("20")))) {
            View view = this.getView();
            buttonId = ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds2.option20sek))).getId();
        }

        return buttonId;
    }

    public final void resetUi() {
        // renderState calls this before handling each state, so the global loader is dismissed
        // whatever state arrives.
        this.getNavigation().dismissGlobalLoader();
        this.updateSaveButton();
    }

    public final void showError(GoalState.Failed failed) {
        // The failure's error is mapped by the error handler into a result, and that result is
        // sent as an event.
        this.getEventObserver().onEvent(this.getErrorHandler().toResult(failed.getError()));
    }

    public final void updateSaveButton() {
        View view = this.getView();
        Button saveButton = (Button) (view == null ? null : view.findViewById(ViewIds2.btnSave));
        boolean enabled;
        view = this.getView();
        // With the switch on, saving needs a checked option that maps to an amount. For example,
        // 10 checked gives enabled, while nothing checked gives id -1, a null amount and disabled.
        if (((SwitchCompat) (view == null ? null : view.findViewById(ViewIds2.switchAutomagicSave))).isChecked()) {
            view = this.getView();
            if (((SwitchCompat) (view == null ? null : view.findViewById(ViewIds2.switchAutomagicSave))).isChecked()) {
                view = this.getView();
                enabled = this.amountForButtonId(((RadioGroup) (view == null ? null : view.findViewById(ViewIds2.rgAutomatedSavingsGroup)))
                        .getCheckedRadioButtonId()) != null;
            } else {
                enabled = false;
            }
        } else {
            // Turning automated savings off can always be saved
            enabled = true;
        }

        saveButton.setEnabled(enabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            // The key must match the one written by Companion.newInstance; a missing key falls
            // back to an empty id.
            String id = args.getString("ARG_ID::EditAutomatedSavingsFragment::TAG", "");
            Intrinsics.checkNotNullExpressionValue(id, "getString(ARG_ID, \"\")");
            this.goalId = id;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(com.calmelio.android.R.layout.fragment_edit_goal_automated_savings, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so each recreated view gets a fresh attach.
        this.getPresenter().unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View rootView = this.getView();
        View toolbar = rootView == null ? null : rootView.findViewById(ViewIds2.toolbar);
        // Throws when the layout has no toolbar, before any insets are applied.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ViewExtensions.applyTopInsets(toolbar);
        rootView = this.getView();
        View scrollView = rootView == null ? null : rootView.findViewById(ViewIds2.scrollView);
        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
        ViewExtensions.applyBottomInsets(scrollView);
        rootView = this.getView();

        // A Kotlin one-argument function wrapper for the toolbar API; invoke forwards to onClick
        // and returns Unit, and super(1) declares the arity.
        final class NavigationClickHandler extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EditAutomatedSavingsFragment.this.getNavigation().goBack();
            }

            @Override
            public Object invoke(Object o) {
                this.onClick((View) o);
                return Unit.INSTANCE;
            }

            public NavigationClickHandler() {
                super(1);
            }
        }

        ((ToolbarView) (rootView == null ? null : rootView.findViewById(ViewIds2.toolbar))).setOnNavigationClickListener(new NavigationClickHandler());
        rootView = this.getView();
        ((RadioGroup) (rootView == null ? null : rootView.findViewById(ViewIds2.rgAutomatedSavingsGroup)))
                .setOnCheckedChangeListener((group, checkedId) -> onSavingsGroupChanged(this, group, checkedId));
        rootView = this.getView();
        ((Button) (rootView == null ? null : rootView.findViewById(ViewIds2.btnSave))).setOnClickListener(clicked -> onSaveClicked(this, clicked));
        // Comes after every listener is set, so states the presenter renders from here on act on a
        // fully wired view.
        this.getPresenter().attachView(this, this.goalId);
        this.getAnalytics().track(SavingsEditScreenEvent.INSTANCE);
    }

    /**
     * Idle opens the start screen and Loaded binds the preferences. Failed posts the mapped
     * error and goes back, and Saved goes back. Any other state only resets the UI.
     */
    public final void renderState(GoalState newState) {
        this.resetUi();
        if (Intrinsics.areEqual(newState, GoalState.Idle.INSTANCE)) {
            this.getNavigation().openStartScreen();
        } else if (newState instanceof GoalState.Loaded) {
            GoalState.Loaded loaded = (GoalState.Loaded) newState;
            this.bindPreferences(loaded.getGoalPreferences());
        } else if (newState instanceof GoalState.Failed) {
            GoalState.Failed failed = (GoalState.Failed) newState;
            this.showError(failed);
            // The error event is posted before navigating back.
            this.getNavigation().goBack();
        } else if (Intrinsics.areEqual(newState, GoalState.Saved.INSTANCE)) {
            this.getNavigation().goBack();
        }

    }

    public static final class Companion {
        public final EditAutomatedSavingsFragment newInstance(String goalId) {
            Intrinsics.checkNotNullParameter(goalId, "goalId");
            EditAutomatedSavingsFragment fragment = new EditAutomatedSavingsFragment();
            Bundle bundle = new Bundle();
            // Uses the same key that onCreate reads.
            bundle.putString("ARG_ID::EditAutomatedSavingsFragment::TAG", goalId);
            Unit unit = Unit.INSTANCE;
            // Returns the fragment with the bundle set as its arguments by
            // FragmentExtensions.withArguments.
            return FragmentExtensions.withArguments(fragment, bundle);
        }

        public Companion() {
        }

        /**
         * The static Companion field is created through this overload with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
