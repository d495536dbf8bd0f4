/*
 * Shows one savings goal and its transactions, driven by a GoalDetailsPresenter that pushes State
 * values into showState. onCreate reads the goal and account ids from the arguments. onViewCreated
 * sets up insets, the toolbar's back action and a GoalTransactionsAdapter on the list, then
 * attaches the presenter and records a view event; onDestroyView unsubscribes. Injected fields
 * must be set before any getter runs, because each getter throws while its field is null. The
 * navigation callbacks route through AppNavigator, and some also track analytics events.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment launched for showing Goal Details
 */
public final class GoalDetailsFragment
extends BaseFragment
implements
GoalDetailsView,
GoalTransactionsAdapter.Listener
{

public static final Companion Companion = new Companion();

/** The factory as the navigator calls it. */
public static GoalDetailsFragment newInstance(String id, String accountId) {
    return Companion.newInstance(id, accountId);
}

/**
 * The factory writes and onCreate reads these keys, so changing one string alone breaks reading
 * the ids back.
 */
private static final String ARG_ID = "ARG_ID::GoalDetailsFragment::TAG";
private static final String ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID::GoalDetailsFragment::TAG";

public AppNavigator navigation;
public EventObserver eventObserver;
public ApiErrorHandler errorHandler;
public DecimalFormat balanceFormat;
public DecimalFormat zeroFractionFormat;
public GoalDetailsPresenter presenter;
public Analytics analytics;
public GoalTransactionsAdapter adapter;
/**
 * Both start as empty strings, but onCreate sets them to null when the fragment has no arguments,
 * which is why readers check for null.
 */
public String goalId = "";
public String accountId = "";

public GoalDetailsFragment() {
	State.Loading initialState = State.Loading.INSTANCE;
}

@Override
public void navigateToEditGoal() {
	// A null id, left by onCreate when no arguments were given, skips navigation silently.
	String id = this.goalId;
	if (id != null) {
		getNavigation().openEditSavingsGoal(id);
	}
}

/**
 * Turns the failure's error into a result and publishes it for observers to show.
 */
public final
void
showError(State.Failed failed ) {
	getEventObserver().onEvent( getErrorHandler().toResult( failed.getError() ) );
}

@Override
public void showState(@NonNull final State value ) {
	// The presenter's entry point; every rendering decision is made in handleState.
	handleState(value);
}

public final GoalTransactionsAdapter
getAdapter() {
	// Like the other get methods here, this throws Kotlin's UninitializedPropertyAccessException
	// while the field is null; the return null after it is never reached.
	GoalTransactionsAdapter adapter = this.adapter;
	if (adapter != null) {
		return adapter;
	}
	Intrinsics.throwUninitializedPropertyAccessException("adapter");
	return null;
}

public final Analytics
getAnalytics() {
	Analytics analytics = this.analytics;
	if (analytics != null) {
		return analytics;
	}
	Intrinsics.throwUninitializedPropertyAccessException("analytics");
	return null;
}

public final DecimalFormat
getBalanceFormat() {
	DecimalFormat balanceFormat = this.balanceFormat;
	if (balanceFormat != null) {
		return balanceFormat;
	}
	Intrinsics.throwUninitializedPropertyAccessException("balanceFormat");
	return null;
}

public final ApiErrorHandler
getErrorHandler() {
	ApiErrorHandler errorHandler = this.errorHandler;
	if (errorHandler != null) {
		return errorHandler;
	}
	Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
	return null;
}

public final EventObserver
getEventObserver() {
	EventObserver eventObserver = this.eventObserver;
	if (eventObserver != null) {
		return eventObserver;
	}
	Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
	return null;
}

public final AppNavigator
getNavigation() {
	AppNavigator navigation = this.navigation;
	if (navigation != null) {
		return navigation;
	}
	Intrinsics.throwUninitializedPropertyAccessException("navigation");
	return null;
}

public final GoalDetailsPresenter
getPresenter() {
	GoalDetailsPresenter presenter = this.presenter;
	if (presenter != null) {
		return presenter;
	}
	Intrinsics.throwUninitializedPropertyAccessException("presenter");
	return null;
}

public final DecimalFormat
getZeroFractionFormat() {
	DecimalFormat zeroFractionFormat = this.zeroFractionFormat;
	if (zeroFractionFormat != null) {
		return zeroFractionFormat;
	}
	Intrinsics.throwUninitializedPropertyAccessException("zeroFractionFormat");
	return null;
}

public final
void
setAdapter(GoalTransactionsAdapter adapter) {
	this.adapter = adapter;
}

/**
 * Expects the fragment's view to exist. Any state other than Loading first hides the spinner and
 * the list if the spinner is showing; Loaded then makes the list visible again.
 */
public final
void
handleState(@NonNull State state) {
	// For example, Loading then Failed: the spinner is VISIBLE, so hideContent sets both views to
	// GONE, then the error is published and the global loader is dismissed.
	if (!(state instanceof State.Loading)) {
		View view = getView();
		if (((SpinningProgressBar) (view == null ? null : view.findViewById(ViewIds.loadingView))).getVisibility() == View.VISIBLE){
			hideContent();
		}
	}
	if (state instanceof State.Loaded) {
		showTransactions(((State.Loaded) state));
	}
	else if(Intrinsics.areEqual(state, State.Loading.INSTANCE)) {
		View view = getView();
		((SpinningProgressBar) (view == null ? null : view.findViewById(ViewIds.loadingView))).setVisibility(View.VISIBLE);
	}
	else if (state instanceof State.Failed) {
		showError(((State.Failed) state));
		// A failure also dismisses the navigator's global loader, besides the fragment's own
		// spinner hidden above.
		getNavigation().dismissGlobalLoader();
	}
}

public final
void
hideContent() {
	// Hides both the spinner and the list; a caller that wants the list back must make it VISIBLE,
	// as showTransactions does.
	View view = getView();
	((SpinningProgressBar) (view == null ? null : view.findViewById(ViewIds.loadingView))).setVisibility(View.GONE);
	View listView = getView();
	((RecyclerView) (listView == null ? null : listView.findViewById(ViewIds.recyclerView))).setVisibility(View.GONE);
}

public final
void
showTransactions(State.Loaded loaded) {
	// Hands the goal to the adapter first, then reveals the list.
	getAdapter().setGoal( loaded.getGoal() );
	View view = getView();
	((RecyclerView) (view == null ? null : view.findViewById(ViewIds.recyclerView))).setVisibility(View.VISIBLE);
}

@Override
public
View
onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
	// Inflates through a new inflater built from requireContext instead of the one passed in;
	// requireContext throws if the fragment is not attached.
	final LayoutInflater thr = LayoutInflater.from(requireContext());
	// attachToRoot is false because the fragment manager adds the returned view itself.
	return thr.inflate(R.layout.fragment_goal_details, container, false);
}

@Override
public
void
onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
	super.onViewCreated(view, savedInstanceState);

	// The toolbar takes the top insets and the list the bottom insets.
	View toolbarRoot = getView();
	View toolbar = toolbarRoot == null ? null : toolbarRoot.findViewById(ViewIds.toolbar);
	ViewExtensions.applyTopInsets(toolbar);
	View listRoot = getView();
	View recyclerView = listRoot == null ? null : listRoot.findViewById(ViewIds.recyclerView);
	ViewExtensions.applyBottomInsets(recyclerView);

	View navigationRoot = getView();
	((ToolbarView) (navigationRoot == null ? null : navigationRoot.findViewById(ViewIds.toolbar))).setOnNavigationClickListener(new Function1() {
		@Override
		public Object invoke( final Object o ) {
			onNavigationClick((View) o);
			return Unit.INSTANCE;
		}
		private void onNavigationClick(View it) {
			// The toolbar's back goes through the activity's back handling instead of
			// AppNavigator, so GoalsBackClickEvent from navigateBack is not tracked here.
			ComponentActivity activity = getActivity();
			if (activity != null) {
				activity.onBackPressed();
			}
		}
	});

	// Set before attachView below, because showTransactions and onGoalRemoved read the adapter
	// through getAdapter, which throws while it is unset.
	setAdapter(new GoalTransactionsAdapter(
		this, getZeroFractionFormat(), getBalanceFormat(), getAnalytics()
	));
	View adapterRoot = getView();
	((RecyclerView) (adapterRoot == null ? null : adapterRoot.findViewById(ViewIds.recyclerView))).setAdapter(getAdapter());

	GoalDetailsPresenter goalPresenter = getPresenter();
	String id = this.goalId;
	// A null goal id is passed as an empty string, so the presenter always receives a non-null id.
	goalPresenter.attachView(this, id == null ? "" : id);
	getAnalytics().track(GoalDetailsViewedEvent.INSTANCE);
}

@Override
public
void
onDestroyView() {
	super.onDestroyView();
	// Pairs with attachView in onViewCreated; handleState finds its views through getView, so the
	// presenter is released together with the view.
	getPresenter().unsubscribe();
}

@Override
public
void
onCreate(@Nullable Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	Bundle arguments = getArguments();
	// getString with a default gives an empty string for a missing key, but a null Bundle gives
	// null here.
	goalId = arguments == null ? null : arguments.getString( ARG_ID, "" );
	Bundle accountArguments = getArguments();
	accountId = accountArguments == null ? null : accountArguments.getString( ARG_ACCOUNT_ID, "" );
}

@Override
public void onGoalRemoved() {
	getAdapter().setActive(false);
	getAdapter().notifyItemRemoved(0);
}

@Override
public void navigateBack() {
	getAnalytics().track(GoalsBackClickEvent.INSTANCE);
	getNavigation().goBack();
}

@Override
public void navigateToGoals() {
	getAnalytics().track(GoalsTabClickEvent.INSTANCE);
	// The account's goals are the goals list.
	getNavigation().openGoalsList();
}

@Override
public
void
navigateToGoalTransactions() {
	// Opens the automated-savings editor for this goal; a null id does nothing.
	String id = this.goalId;
	if (id != null) {
		getNavigation().openEditAutomatedSavings(id);
	}
}

@Override
public
void
openTransaction(GoalTransaction goalTx) {
	getNavigation().openTransactionDetail(goalTx);
}

public static final class Companion {

	public Companion() {
	}

	/**
	 * Factory method to create a GoalDetailsFragment from a goal id and an account id
	 */
	public final GoalDetailsFragment
	newInstance(final String id, final String accountId) {
		// The ids go into the argument Bundle, not fields, so they survive fragment recreation,
		// when onCreate reads them back.
		final GoalDetailsFragment fragment = new GoalDetailsFragment();
		final Bundle bundle = new Bundle();
		bundle.putString(ARG_ID, id);
		bundle.putString(ARG_ACCOUNT_ID, accountId);
		return FragmentExtensions.withArguments(fragment, bundle);
	}
}

}
