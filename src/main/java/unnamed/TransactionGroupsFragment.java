/*
 * Screen for choosing which groups a transaction belongs to. Companion.newInstance puts the
 * transaction id into the arguments bundle, and onCreate reads it back. onViewCreated wires the
 * toolbar, insets and list, observes the view model's state and events, and asks it to load data
 * for that id. State updates switch between the progress view and the list, and rebuild the items
 * with selections taken from the transaction's current groups. Tapping an item adds the
 * transaction to that group or removes it through the view model.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.Group2;
import com.calmelio.android.base.entities.GroupShort;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.calmelio.android.ui.txgroups.TransactionGroupsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class TransactionGroupsFragment extends BaseFragment implements GroupListAdapter.Listener {
    /**
     * The factory behind the static newInstance.
     */
    public static final Companion companion = new Companion(null);

    public static TransactionGroupsFragment newInstance(String transactionId) {
        return companion.newInstance(transactionId);
    }
    /**
     * Stays null until the first onViewCreated, and onGroupStateChanged skips the list update
     * while it is null.
     */
    public GroupListAdapter adapter;
    /**
     * The constructor leaves these null. The getters for errorHandler, eventObserver and nav throw
     * if a field is read while still null.
     */
    public EventObserver eventObserver;
    public ViewModelProvider.Factory viewModelFactory;
    public ApiErrorHandler errorHandler;
    public AppNavigator nav;
    public Analytics analytics;
    public Session session;
    /**
     * Lazily resolved view model, kept in this fragment's ViewModelStore.
     */
    public final Lazy viewModel$delegate;
    public String transactionId;

    public TransactionGroupsFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // The factory lambda reads viewModelFactory each time it is invoked rather than copying it
        // now.
        this.viewModel$delegate = FragmentViewModels.viewModels(this, Reflection.getOrCreateKotlinClass(TransactionGroupsViewModel.class), new ViewModelStoreProvider(ownerProvider), () -> this.viewModelFactory);
    }

    public final TransactionGroupsViewModel getViewModel() {
        return (TransactionGroupsViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Error events are turned into messages through the error handler, and an EmptyState event
     * opens the groups list. Any other event is ignored.
     */
    public static final void onEventChanged(TransactionGroupsFragment this$0, Object event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if(event instanceof BaseViewModel.Event.Error) {
            Intrinsics.checkNotNullExpressionValue(event, "it");
            this$0.showMessage(((BaseViewModel.Event.Error)event));
        }
        else if(event instanceof TransactionGroupsViewModel.EmptyState) {
            this$0.getNav().openGroupsList();
        }
    }

    /**
     * Loading shows the progress view, and idle or loaded
     * data shows the list and closes the global loader.
     */
    public static final void onGroupStateChanged(TransactionGroupsFragment this$0, Object state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if(Intrinsics.areEqual(state, BaseViewModel.CardEffectEvent.Loading)) {
            this$0.showLoading();
            return;
        }
        if(Intrinsics.areEqual(state, BaseViewModel.CardEffectEvent.Idle)) {
            this$0.showContent();
            this$0.getNav().dismissGlobalLoader();
            return;
        }
        // Each group is marked selected when its id is among the transaction's own group ids. For
        // example, a transaction in {g1} with all groups g1 and g2 gives g1 selected and g2 not.
        if(state instanceof TransactionGroupsViewModel.TransactionWithGroups) {
            this$0.showContent();
            this$0.getNav().dismissGlobalLoader();
            TransactionGroupsViewModel.TransactionWithGroups data = (TransactionGroupsViewModel.TransactionWithGroups)state;
            Iterable groups = data.getTransaction().getGroups();
            // collectionSizeOrDefault uses the size of groups for the capacity, or 10 when groups
            // is not a Collection.
            Collection groupIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
            for(GroupShort group: (Iterable<GroupShort>)groups) {
                groupIds.add(group.getId());
            }
            // A set makes the selection check for each group a constant-time lookup.
            Set selectedIds = CollectionsKt.toSet(groupIds);
            GroupListAdapter groupListAdapter = this$0.adapter;
            if(groupListAdapter != null) {
                Iterable allGroups = data.getGroups();
                ArrayList<SelectableGroup> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allGroups, 10));
                for(Group2 group2: (Iterable<Group2>)allGroups) {
                    items.add(new SelectableGroup(group2.getId(), group2.getDisplayName(), group2.getIconName(), selectedIds.contains(group2.getId())));
                }
                groupListAdapter.updateGroups(items);
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when the field is null, so the return null after
     * it is never reached. The getters that follow use the same pattern.
     */
    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler handler = this.errorHandler;
        if(handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    public final EventObserver getEventObserver() {
        EventObserver observer = this.eventObserver;
        if(observer != null) {
            return observer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    public final AppNavigator getNav() {
        AppNavigator navigator = this.nav;
        if(navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final String getTransactionId() {
        String s = this.transactionId;
        if(s != null) {
            return s;
        }
        Intrinsics.throwUninitializedPropertyAccessException("transactionId");
        return null;
    }

    /**
     * Shows the list and hides the progress view; 0 and 8 are View.VISIBLE and View.GONE. This
     * must run while the fragment has a view, because the looked-up views are dereferenced without
     * a null check.
     */
    public final void showContent() {
        View listRoot = this.getView();
        ((RecyclerView)(listRoot == null ? null : listRoot.findViewById(ViewIds2.recyclerView))).setVisibility(0);
        View progressRoot = this.getView();
        ((FrameLayout)(progressRoot == null ? null : progressRoot.findViewById(ViewIds2.progressView))).setVisibility(8);
    }

    /**
     * The reverse of showContent: hides the list and shows the progress view.
     */
    public final void showLoading() {
        View listRoot = this.getView();
        ((RecyclerView)(listRoot == null ? null : listRoot.findViewById(ViewIds2.recyclerView))).setVisibility(8);
        View progressRoot = this.getView();
        ((FrameLayout)(progressRoot == null ? null : progressRoot.findViewById(ViewIds2.progressView))).setVisibility(0);
    }

    /**
     * Converts the error through the error handler and passes the result to the event observer.
     */
    public final void showMessage(BaseViewModel.Event.Error errorEvent) {
        this.getEventObserver().onEvent(this.getErrorHandler().toResult(errorEvent.error));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the id stays unset, and getTransactionId will throw later. A bundle
        // without the key yields an empty id.
        Bundle arguments = this.getArguments();
        if(arguments != null) {
            String s = arguments.getString("KEY_TRANSACTION_ID", "");
            Intrinsics.checkNotNullExpressionValue(s, "getString(KEY_TRANSACTION_ID, \"\")");
            this.setTransactionId(s);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates from getContext rather than the given inflater, with a null root, so the layout
        // is not attached to container here.
        return LayoutInflater.from(this.getContext()).inflate(com.calmelio.android.R.layout.fragment_transaction_groups, null);
    }

    @Override
    public void onGroupSelected(SelectableGroup item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A tap toggles membership. A selected group has the transaction removed from it, and an
        // unselected one has it added by id and title.
        if(item.isSelected()) {
            this.getViewModel().removeTxFromGroup(item.getId());
            return;
        }
        this.getViewModel().addTxToGroup(item.getId(), item.getTitle());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getView already returns the view passed in, since the fragment sets it from onCreateView
        // before this callback.
        View toolbarRoot = this.getView();
        ViewExtensions.applyTopInsets(((View)(toolbarRoot == null ? null : toolbarRoot.findViewById(ViewIds2.toolbar))));
        View listRoot = this.getView();
        ViewExtensions.applyBottomInsets(((View)(listRoot == null ? null : listRoot.findViewById(ViewIds2.recyclerView))));
        View actionRoot = this.getView();
        ((ToolbarView)(actionRoot == null ? null : actionRoot.findViewById(ViewIds2.toolbar))).setOnActionClickListener(new Function1() {
                private final void onBackClicked(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ComponentActivity activity = TransactionGroupsFragment.this.getActivity();
                    if(activity != null) {
                        activity.onBackPressed();
                    }
                }

                @Override
                public Object invoke(Object object) {
                    this.onBackClicked(((View)object));
                    return Unit.INSTANCE;
                }
            });
        // The adapter is made only once and kept; each new view's list is given it, its layout
        // manager and its decoration.
        if(this.adapter == null) {
            this.adapter = new GroupListAdapter(this);
        }
        {
            View adapterRoot = this.getView();
            ((RecyclerView)(adapterRoot == null ? null : adapterRoot.findViewById(ViewIds2.recyclerView))).setAdapter(this.adapter);
            View layoutRoot = this.getView();
            ((RecyclerView)(layoutRoot == null ? null : layoutRoot.findViewById(ViewIds2.recyclerView))).setLayoutManager(new LinearLayoutManager(this.getContext()));
            View decorationRoot = this.getView();
            RecyclerView recyclerView = (RecyclerView)(decorationRoot == null ? null : decorationRoot.findViewById(ViewIds2.recyclerView));
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // A decoration is added on each onViewCreated, but each call targets the fresh
            // RecyclerView of that view.
            recyclerView.addItemDecoration(new SeparatorItemDecoration(context, com.calmelio.android.R.color.base_7, 1.0f));
        }
        TransactionGroupsFragment fragment = this;
        // Observing with the view lifecycle owner stops the observers with the view and adds them
        // again for each new view.
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), state -> onGroupStateChanged(fragment, state));
        this.getViewModel().events.observe(this.getViewLifecycleOwner(), event -> onEventChanged(fragment, event));
        // Requires the transaction id to have been set from the arguments; otherwise
        // getTransactionId throws.
        this.getViewModel().loadData(this.getTransactionId());
    }

    public final void setTransactionId(String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.transactionId = s;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores the id under KEY_TRANSACTION_ID, the same key that onCreate reads, and attaches
         * the bundle through FragmentExtensions.withArguments.
         */
        public final TransactionGroupsFragment newInstance(String transactionId) {
            Intrinsics.checkNotNullParameter(transactionId, "transactionId");
            TransactionGroupsFragment fragment = new TransactionGroupsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TRANSACTION_ID", transactionId);
            Unit unit = Unit.INSTANCE;
            return FragmentExtensions.withArguments(fragment, bundle);
        }

        /**
         * Delegates to the no-argument constructor; the static companion field is built through
         * this constructor with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
