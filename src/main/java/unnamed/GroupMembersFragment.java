/*
 * Shows the members of one group and switches the screen between loading, content, error and empty
 * panels. Factory.newInstance stores the group id in the arguments, and onCreate reads it back.
 * onViewCreated then builds the adapter from the injected formats and session, and only after that
 * attaches the presenter with the id. The presenter drives the screen through render, which stores
 * the state and calls showState; onDestroyView unsubscribes it. The presenter, both formats and
 * the session must be assigned before onViewCreated, or their getters throw.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;

import java.text.DecimalFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMembersFragment extends BaseFragment implements GroupMembersView {

    public static final Factory FACTORY = new Factory(null);
    /**
     * Both Factory.newInstance, which writes the id, and onCreate, which reads it, use this key;
     * changing only one side leaves groupId empty.
     */
    private static final String ARG_GROUP_ID = "ARG_GROUP_ID::MembersListFragment::TAG";
    public GroupMembersContract presenter;

    public DecimalFormat decimalFormat;

    public DecimalFormat balanceFormat;

    public Session session;

    public AppNavigator nav;

    /**
     * Null until onViewCreated creates it; while it is null, showState skips filling the list but
     * still shows the list containers.
     */
    public MembersAdapter adapter;

    /**
     * Stays empty when the fragment has no arguments or the key is missing, and the presenter then
     * receives that empty id.
     */
    public String groupId = "";

    public ViewState state = ViewState.Loading.INSTANCE;

    /**
     * Retry handler for the error panel's button; all it does is ask the presenter to refresh.
     */
    public static final void onRetryClick(GroupMembersFragment fragment, View view) {
        fragment.getPresenter().refresh();
    }

    public ViewState getState() {
        return state;
    }

    /**
     * Stores the state before drawing it, so getState always matches what is on screen.
     */
    public void render(ViewState value) {
        state = value;
        showState(getState());
    }

    /**
     * If the field is unset, Intrinsics throws, so the trailing return null is never reached; the
     * other getters work the same way.
     */
    public final DecimalFormat getBalanceFormat() {
        DecimalFormat balanceFormat = this.balanceFormat;
        if (balanceFormat != null) {
            return balanceFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("balanceFormat");
        return null;
    }

    public final DecimalFormat getDecimalFormat() {
        DecimalFormat decimalFormat = this.decimalFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("decimalFormat");
        return null;
    }

    public final GroupMembersContract getPresenter() {
        GroupMembersContract presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Session getSession() {
        Session session = this.session;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        return null;
    }

    @Override
    public final void showState(ViewState value) {

        ((FrameLayout) getView().findViewById(ViewIds2.flLoadingStateContainer)).setVisibility(8);
        ((LinearLayout) getView().findViewById(ViewIds2.llErrorStateContainer)).setVisibility(8);
        ((LinearLayout) getView().findViewById(ViewIds2.rvDefaultContainer)).setVisibility(8);
        ((LinearLayout) getView().findViewById(ViewIds2.llEmptyContainer)).setVisibility(8);
        ((RecyclerView) getView().findViewById(ViewIds2.recyclerView)).setVisibility(8);
        if (Intrinsics.areEqual(value, ViewState.Loading.INSTANCE)) {
            ((FrameLayout) getView().findViewById(ViewIds2.flLoadingStateContainer)).setVisibility(0);
        } else if (value instanceof ViewState.Content) {
            MembersAdapter membersAdapter = adapter;
            if (membersAdapter != null) {
                ViewState.Content content = (ViewState.Content) value;
                membersAdapter.setParticipants(content.getMembers(), content.getOwner());
            }
            ((RecyclerView) getView().findViewById(ViewIds2.recyclerView)).setVisibility(0);
            ((LinearLayout) getView().findViewById(ViewIds2.rvDefaultContainer)).setVisibility(0);
        } else if (Intrinsics.areEqual(value, ViewState.Error.INSTANCE)) {
            ((LinearLayout) getView().findViewById(ViewIds2.llErrorStateContainer)).setVisibility(0);
            // The error text is always the generic try-again message, whatever failure produced
            // the state.
            TextView textView = (TextView) getView().findViewById(ViewIds2.tvErrorMessage);
            textView.setText(getString(R.string.generic_error_dialog_message_try_again));
            Button retryView = (Button) getView().findViewById(ViewIds2.btnErrorRecover);
            // Each time the error state is shown, the new listener replaces the previous one, so
            // handlers don't pile up.
            retryView.setOnClickListener(view -> onRetryClick(this, view));
        } else if (Intrinsics.areEqual(value, ViewState.Empty.INSTANCE)) {
            ((LinearLayout) getView().findViewById(ViewIds2.llEmptyContainer)).setVisibility(0);
            ((LinearLayout) getView().findViewById(ViewIds2.rvDefaultContainer)).setVisibility(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields the "" default instead of null, so groupId is never null here.
            String string = arguments.getString(ARG_GROUP_ID, "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(ARG_GROUP_ID, \"\")");
            this.groupId = string;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot set to false, the container only supplies layout parameters, and the
        // fragment manager adds the view itself.
        View inflate = inflater.inflate(R.layout.fragment_group_members_list, container, false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the attach call in onViewCreated; each new view attaches again.
        getPresenter().unsubscribe();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set on the list before attach, so a Content state rendered during attach
        // already finds it.
        adapter = new MembersAdapter(getDecimalFormat(), getBalanceFormat(), getSession());
        ((RecyclerView) getView().findViewById(ViewIds2.recyclerView)).setAdapter(adapter);
        getPresenter().attach(this, groupId);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * For example, newInstance("42") stores "42" under ARG_GROUP_ID. onCreate then copies it
         * into groupId, and onViewCreated passes it to presenter.attach.
         */
        public final GroupMembersFragment newInstance(String groupId) {
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            GroupMembersFragment fragment = new GroupMembersFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_GROUP_ID, groupId);
            return FragmentExtensions.withArguments(fragment, bundle);
        }
    }
}
