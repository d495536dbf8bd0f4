/*
 * Shows a group's transactions in one of four screen states: loading, items, error or empty.
 * Companion.newInstance writes the group ID into the arguments bundle, and onCreate reads it back.
 * onViewCreated builds the TransactionAdapter, attaches it to the RecyclerView, and hands this
 * view and the group ID to the presenter, which sends events back through render. render stores
 * each event, and renderState hides every container before showing only the ones for that event.
 * onDestroyView unsubscribes the presenter, the retry button asks it to refresh, and tapping a
 * transaction row opens that transaction's details.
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
import com.calmelio.android.base.entities.AccountType;
import com.calmelio.android.base.entities.Banner;

import java.text.DecimalFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupTxListFragment extends HiltBaseFragment implements GroupTxListView, TransactionAdapter.Listener {

    /**
     * These four fields are set from outside; each matching getter below throws an
     * uninitialized-property exception while its field is still null.
     */
    public GroupTxListView.Presenter presenter;

    public AppNavigator navigation;

    public DecimalFormat decimalFormat;

    public Analytics analytics;

    /**
     * Stays empty when there is no arguments bundle or no ID under the key; the empty value is
     * still passed to the presenter and to navigation.
     */
    public String groupId = "";

    public TransactionAdapter adapter;

    /**
     * Starts as Loading, and only render replaces it.
     */
    public GroupTxListView.Event state = GroupTxListView.Event.Loading.INSTANCE;

    public static final Companion Companion = new Companion(null);

    public GroupTxListFragment() {
        super();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final var arguments = getArguments();
        // With no arguments, the default empty groupId is kept.
        if (arguments == null) {
            return;
        }
        // The key must match the one newInstance writes; a missing key gives the empty default.
        final var string = arguments.getString("ARG_GROUP_ID::GroupTxListFragment::TAG", "");
        Intrinsics.checkNotNullExpressionValue(string, "getString(ARG_GROUP_ID, \"\")");
        groupId = string;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_group_tx_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown; getPresenter throws here if no presenter was ever set.
        getPresenter().unsubscribe();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new adapter for the regular account type is made each time the view is created,
        // replacing any earlier one.
        adapter = new TransactionAdapter(AccountType.REGULAR.getValue(), getDecimalFormat(),
                getAnalytics(), this);
        // The lookup result is cast and then called, so a missing view or recyclerView ID throws a
        // NullPointerException instead of being skipped.
        final View view1 = getView();
        ((RecyclerView) (view1 == null ? null : view1.findViewById(ViewIds.recyclerView)))
                .setAdapter(adapter);
        final View view2 = getView();
        ((RecyclerView) (view2 == null ? null : view2.findViewById(ViewIds.recyclerView)))
                .setRecyclerListener(adapter);
        // Done last, so if the presenter renders during deliver, the adapter and RecyclerView are
        // already wired up.
        getPresenter().deliver(this, groupId);
    }

    @Override
    public void render(final GroupTxListView.Event value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Storing first keeps getState in step with what is on screen.
        state = value;
        renderState(getState());
    }

    public GroupTxListView.Event getState() {
        return state;
    }

    /**
     * Sets all five containers to GONE first, so nothing from the previous state stays visible. An
     * event that matches no branch leaves everything hidden.
     */
    public final void renderState(final GroupTxListView.Event viewState) {
        final View view = getView();
        ((FrameLayout) (view == null ? null : view.findViewById(ViewIds.flLoadingStateContainer)))
                .setVisibility(View.GONE);
        final View view1 = getView();
        ((LinearLayout) (view1 == null ? null : view1.findViewById(ViewIds.llErrorStateContainer)))
                .setVisibility(View.GONE);
        final View view2 = getView();
        ((LinearLayout) (view2 == null ? null : view2.findViewById(ViewIds.rvDefaultContainer)))
                .setVisibility(View.GONE);
        final View view3 = getView();
        ((LinearLayout) (view3 == null ? null : view3.findViewById(ViewIds.llEmptyContainer)))
                .setVisibility(View.GONE);
        final View view4 = getView();
        ((RecyclerView) (view4 == null ? null : view4.findViewById(ViewIds.recyclerView)))
                .setVisibility(View.GONE);
        final View view5;
        if (Intrinsics.areEqual(viewState, GroupTxListView.Event.Loading.INSTANCE)) {
            view5 = getView();
            ((FrameLayout) (view5 == null ? null : view5.findViewById(ViewIds.flLoadingStateContainer)))
                    .setVisibility(View.VISIBLE);
        } else if (viewState instanceof GroupTxListView.Event.Items) {
            final TransactionAdapter adapter = this.adapter;
            // Items reach the list only when an adapter exists; the list and its container are
            // made visible either way.
            if (adapter != null) {
                TransactionAdapter.updateItemsDefault(adapter, null,
                        (java.util.List) ((GroupTxListView.Event.Items) viewState).getItems(), 1, null);
            }
            final View view6 = getView();
            ((RecyclerView) (view6 == null ? null : view6.findViewById(ViewIds.recyclerView)))
                    .setVisibility(View.VISIBLE);
            final View view7 = getView();
            ((LinearLayout) (view7 == null ? null : view7.findViewById(ViewIds.rvDefaultContainer)))
                    .setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(viewState, GroupTxListView.Event.Error.INSTANCE)) {
            final View view8 = getView();
            ((LinearLayout) (view8 == null ? null : view8.findViewById(ViewIds.llErrorStateContainer)))
                    .setVisibility(View.VISIBLE);
            final View view9 = getView();
            ((TextView) (view9 == null ? null : view9.findViewById(ViewIds.tvErrorMessage)))
                    .setText(getString(R.string.generic_error_dialog_message_try_again));
            // The listener is set again on every error render, and setOnClickListener replaces the
            // previous one, so taps are not handled twice.
            final View view10 = getView();
            ((Button) (view10 == null ? null : view10.findViewById(ViewIds.btnErrorRecover)))
                    .setOnClickListener(clicked -> onRetryClicked(this, clicked));
        } else if (Intrinsics.areEqual(viewState, GroupTxListView.Event.Empty.INSTANCE)) {
            final View view11 = getView();
            ((LinearLayout) (view11 == null ? null : view11.findViewById(ViewIds.llEmptyContainer)))
                    .setVisibility(View.VISIBLE);
            // The empty state shows rvDefaultContainer next to llEmptyContainer while the list
            // itself stays hidden.
            final View view12 = getView();
            ((RecyclerView) (view12 == null ? null : view12.findViewById(ViewIds.recyclerView)))
                    .setVisibility(View.GONE);
            final View view13 = getView();
            ((LinearLayout) (view13 == null ? null : view13.findViewById(ViewIds.rvDefaultContainer)))
                    .setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retry path for the error button: the presenter reloads, and any new state arrives through
     * render.
     */
    public static final void onRetryClicked(final GroupTxListFragment this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().refreshData();
    }

    @Override
    public void onItemClicked(final ListItem2 item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof TransactionItem2) {
            // Only transaction rows navigate; the kid and account type stay at their defaults.
            getNavigation().openTransactionDetailWithIds((TransactionItem2) item, groupId,
                    null, null);
            return;
        }
    }

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the return null after
     * it is never reached. The other three getters follow the same pattern.
     */
    public final GroupTxListView.Presenter getPresenter() {
        final GroupTxListView.Presenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final AppNavigator getNavigation() {
        final AppNavigator navigation = this.navigation;
        if (navigation != null) {
            return navigation;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }

    public final DecimalFormat getDecimalFormat() {
        final DecimalFormat decimalFormat = this.decimalFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("decimalFormat");
        return null;
    }

    public final Analytics getAnalytics() {
        final Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    @Override
    public void onBannerClicked(Banner banner) {
        // Both banner callbacks forward to the listener's default implementations with this
        // fragment.
        TransactionAdapter.Listener.ListenerDefaults.onBannerClicked(this, banner);
    }

    @Override
    public void onBannerDismissed(Banner banner) {
        TransactionAdapter.Listener.ListenerDefaults.onBannerDismissed(this, banner);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Stores groupId under the same key that onCreate reads and returns what
         * FragmentExtensions.withArguments gives for the new fragment and bundle.
         */
        public final GroupTxListFragment newInstance(final String groupId) {
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            final var applied = new GroupTxListFragment();
            final var argBundle = new Bundle();
            argBundle.putString("ARG_GROUP_ID::GroupTxListFragment::TAG", groupId);
            Unit unit = Unit.INSTANCE;
            return FragmentExtensions.withArguments(applied, argBundle);
        }

        /**
         * Delegates to the no-argument constructor; the static Companion field is built through it
         * with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
