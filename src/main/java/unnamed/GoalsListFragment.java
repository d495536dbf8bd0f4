/*
 * Shows the goals list screen. onViewCreated builds a GoalListAdapter with this fragment as its
 * click listener, wires the create button, then subscribes to the presenter, which reports through
 * render; onDestroyView unsubscribes. The public fields are set from outside and must be in place
 * before onViewCreated, which uses navigation, presenter and balanceFormat.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.database.Goal;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;

import java.text.DecimalFormat;

/**
 * The savings goals: the total first, then one card per goal; a tap opens the goal, the button starts
 * a new goal.
 */
public final class GoalsListFragment extends BaseFragment implements GoalsListView, GoalListAdapter.GoalClickListener {
    public AppNavigator navigation;
    public GoalsListPresenter presenter;
    public DecimalFormat balanceFormat;
    public EventObserver eventObserver;
    public ApiErrorHandler errorHandler;
    public GoalListAdapter adapter;

    public GoalsListFragment() {
        super(R.layout.fragment_goals_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before presenter.subscribe because render writes into it.
        adapter = new GoalListAdapter(balanceFormat, this);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(adapter);
        view.findViewById(R.id.btnCreateGoal).setOnClickListener(clicked -> navigation.openSetupSavingsGoal(false));
        presenter.subscribe(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
    }

    @Override
    public void render(GoalsListView.Event event) {
        View view = getView();
        // render can arrive after the view is gone, and then it does nothing.
        if (view == null) {
            return;
        }
        // Any event other than ShowLoading hides the loading view, including ShowContent and
        // ShowError.
        view.findViewById(R.id.loadingView).setVisibility(event == GoalsListView.Event.ShowLoading.INSTANCE ? View.VISIBLE : View.GONE);
        if (event instanceof GoalsListView.Event.ShowContent) {
            GoalsListView.Event.ShowContent content = (GoalsListView.Event.ShowContent) event;
            adapter.updateGoals(content.getGoals(), content.getTotalBalance());
        } else if (event instanceof GoalsListView.Event.ShowError) {
            // The API error is turned into a result by errorHandler and handed on to
            // eventObserver.
            eventObserver.onEvent(errorHandler.toResult(((GoalsListView.Event.ShowError) event).getError()));
        }
    }

    @Override
    public void onGoalClick(Goal goal) {
        // Missing preferences or a missing pfcAccountId both reach openGoalDetails as an empty
        // string.
        String accountId = goal.getPreferences() == null ? null : goal.getPreferences().pfcAccountId;
        navigation.openGoalDetails(goal.getId(), accountId == null ? "" : accountId);
    }
}
