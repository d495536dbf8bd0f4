/*
 * Lets the user choose an automatic saving of 5, 10 or 20 SEK, or skip, and then asks the
 * presenter to create the savings account with the account name, goal and deadline passed in.
 * Companion.newInstance writes those values to the arguments bundle and onCreate reads them back.
 * onViewCreated wires the toolbar, radio group and buttons before attaching the presenter;
 * setLoading and onSavingsAccountCreated are the view callbacks it answers, and onDestroyView
 * unsubscribes the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetupAutomatedSavingsFragment extends BaseFragment implements SetupAutomatedSavingsView {

    /**
     * Bundle keys written by Companion.newInstance and read by onCreate; both sides must use the
     * same strings or the fields keep their defaults.
     */
    private static final String ARG_SAVINGS_ACCOUNT_NAME = "ARG_SAVINGS_ACCOUNT_NAME::SetupAutomatedSavingsFragment::TAG";
    private static final String ARG_SAVINGS_GOAL = "ARG_SAVINGS_GOAL::SetupAutomatedSavingsFragment::TAG";
    private static final String ARG_SAVINGS_DEADLINE = "ARG_SAVINGS_DEADLINE::SetupAutomatedSavingsFragment::TAG";

    private static final String SHOW_GOALS_LIST_AFTER_SETUP = "SHOW_GOALS_LIST_AFTER_SETUP::SetupAutomatedSavingsFragment::TAG";

    public static final Companion Companion = new Companion(null);


    /** The factory as the navigator calls it. */

    public static SetupAutomatedSavingsFragment newInstance(String accountName, Amount goal, Long deadline, boolean showGoalsListAfterSetup) {

        // Delegates to Companion.newInstance, so both entry points build the same arguments
        // bundle.
        return Companion.newInstance(accountName, goal, deadline, showGoalsListAfterSetup);

    }

    /**
     * Filled from outside after construction; the getters below throw
     * UninitializedPropertyAccessException if read while still null, so their return null is never
     * reached.
     */
    public Analytics analytics;
    public AppNavigator navigation;
    public SetupAutomatedSavingsPresenter presenter;


    /**
     * goal and deadline stay null when not supplied, accountName falls back to an empty string and
     * showGoalsListAfterSetup to false.
     */
    public Amount goal;
    public Date deadline;
    public String accountName = "";

    public boolean showGoalsListAfterSetup;

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final AppNavigator getNavigation() {
        AppNavigator navigation = this.navigation;
        if (navigation != null) {
            return navigation;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }

    public final SetupAutomatedSavingsPresenter getPresenter() {
        SetupAutomatedSavingsPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            accountName = arguments.getString(ARG_SAVINGS_ACCOUNT_NAME, "");
            goal = (Amount) arguments.getParcelable(ARG_SAVINGS_GOAL);
            // A stored 0 means no deadline, since newInstance writes 0L for a null one; any other
            // value, such as 86400000, becomes the Date at that many epoch milliseconds.
            if (arguments.getLong(ARG_SAVINGS_DEADLINE, 0L) != 0L) {
                deadline = new Date(arguments.getLong(ARG_SAVINGS_DEADLINE, 0L));
            }
            showGoalsListAfterSetup = arguments.getBoolean(SHOW_GOALS_LIST_AFTER_SETUP, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(com.calmelio.android.R.layout.fragment_setup_automated_savings, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so each attach is matched when the view is torn
        // down.
        getPresenter().unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView already returns the view passed in here, because the fragment stores it before
        // calling onViewCreated; every lookup below reads it again through getView.
        View toolbarRoot = getView();
                ViewExtensions.applyTopInsets(toolbarRoot == null ? null : toolbarRoot.findViewById(ViewIds.toolbar));
        View scrollRoot = getView();
        ViewExtensions.applyBottomInsets(scrollRoot == null ? null : scrollRoot.findViewById(ViewIds.scrollView));

        View navigationRoot = getView();
        ((ToolbarView) (navigationRoot == null ? null : navigationRoot.findViewById(ViewIds.toolbar))).setOnNavigationClickListener(
                (view1) -> {
                    // A toolbar back tap leaves the screen; the listener is a Kotlin function
                    // type, so it must return Unit.INSTANCE.
                    getNavigation().goBack();
                    return Unit.INSTANCE;
                }
        );

        // Any change of the checked option, even to none (id -1), re-enables Save through
        // enableSaveButton.
        View groupRoot = getView();
        ((RadioGroup) (groupRoot == null ? null : groupRoot.findViewById(ViewIds.rgAutomatedSavingsGroup))).setOnCheckedChangeListener(
                (radioGroup, i) -> enableSaveButton()
        );

        View skipRoot = getView();
        ((TextView) (skipRoot == null ? null : skipRoot.findViewById(ViewIds.btnSkip))).setOnClickListener(
                (it) -> {
                    // Hides the keyboard from the tapped view before disabling the button and
                    // starting the request.
                    KeyboardUtils.hideKeyboard(it);
                    // Disabled to block double taps. setLoading(false) enables it again.
                    View skipView = getView();
                    ((TextView) (skipView == null ? null : skipView.findViewById(ViewIds.btnSkip))).setEnabled(false);
                    // Skip passes no amount.
                    getPresenter().createSavingsAccount(accountName, goal, deadline, null);
                }
        );

        View saveRoot = getView();
        ((Button) (saveRoot == null ? null : saveRoot.findViewById(ViewIds.btnSave))).setOnClickListener(
                (it) -> {
                    KeyboardUtils.hideKeyboard(it);
                    View saveView = getView();
                    ((Button) (saveView == null ? null : saveView.findViewById(ViewIds.btnSave))).setEnabled(false);
                    View optionsView = getView();
                    // An id matching no option, such as -1 with nothing checked, sends a null
                    // amount just like Skip.
                    getPresenter().createSavingsAccount(accountName, goal, deadline, amountForOption(((RadioGroup) (optionsView == null ? null : optionsView.findViewById(ViewIds.rgAutomatedSavingsGroup))).getCheckedRadioButtonId()));
                }
        );





        // Attaches the presenter only after all listeners are set, then tracks the shown event
        // once per onViewCreated call.
        getPresenter().attachView(this);
        getAnalytics().track(SetupAutomatedSavingsShownEvent.INSTANCE);
    }

    @Override
    public void onSavingsAccountCreated(String goalId, String goalName) {
        // Pops this screen first, then may open the goals list, and opens the goal details last
        // when a goalId is present.
        getNavigation().goBack();

        if (showGoalsListAfterSetup) {
            getNavigation().openGoalsList();
        }

        if (goalId != null) {
            // A null goalName is passed on as an empty string.
            getNavigation().openGoalDetails(goalId, goalName != null ? goalName : "");
        }
    }

    @Override
    public void setLoading(boolean visible) {
        if (visible) {
            getNavigation().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else {
            // Dismissing the loader re-enables both Save and Skip, undoing the disable done in
            // their click handlers so another tap is possible.
            getNavigation().dismissGlobalLoader();
            View saveView = getView();
            ((Button) (saveView == null ? null : saveView.findViewById(ViewIds.btnSave))).setEnabled(true);
            View skipView = getView();
            ((TextView) (skipView == null ? null : skipView.findViewById(ViewIds.btnSkip))).setEnabled(true);
        }
    }

    /**
     * Runs on every radio group change; only the Save click handler disables the button again.
     */
    public final void enableSaveButton() {
        View view = getView();
        ((Button) (view == null ? null : view.findViewById(ViewIds.btnSave))).setEnabled(true);
    }

    /**
     * Compares the checked id with each option button's id in turn; for example the 10 SEK
     * button's id yields the amount built from normalize("10"), and any other id returns null.
     */
    public final Amount amountForOption(int selectedOption) {
        View view = getView();
        Amount amount = null;
        if (selectedOption == ((AppCompatRadioButton) (view == null ? null : view.findViewById(ViewIds.option5sek))).getId()) {
            Amount.Companion companion = Amount.Companion;
            amount = companion.sekAmountFromNormalizedAmount(companion.normalize("5"));
        } else {
            View view1 = getView();
            if (selectedOption == ((AppCompatRadioButton) (view1 == null ? null : view1.findViewById(ViewIds.option10sek))).getId()) {
                Amount.Companion companion = Amount.Companion;
                amount = companion.sekAmountFromNormalizedAmount(companion.normalize("10"));
            } else {
                View view2 = getView();
                if (selectedOption == ((AppCompatRadioButton) (view2 == null ? null : view2.findViewById(ViewIds.option20sek))).getId()) {
                    Amount.Companion companion = Amount.Companion;
                    amount = companion.sekAmountFromNormalizedAmount(companion.normalize("20"));
                }
            }
        }
        return amount;
    }

    public static final class Companion {
        public Companion() {}

        public final SetupAutomatedSavingsFragment newInstance(
                String accountName,
                Amount goal,
                Long deadline,
                boolean showGoalsListAfterSetup
        ) {
            // Stores each argument under the key onCreate reads; a null deadline is written as 0L,
            // which onCreate turns back into no deadline.
            SetupAutomatedSavingsFragment fragment = new SetupAutomatedSavingsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_SAVINGS_ACCOUNT_NAME, accountName);
            bundle.putParcelable(ARG_SAVINGS_GOAL, goal);
            bundle.putLong(ARG_SAVINGS_DEADLINE, deadline == null ? 0L : deadline.longValue());
            bundle.putBoolean(SHOW_GOALS_LIST_AFTER_SETUP, showGoalsListAfterSetup);
            return FragmentExtensions.withArguments(fragment, bundle);
        }

        /**
         * Forwards to the no-argument constructor and ignores the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
