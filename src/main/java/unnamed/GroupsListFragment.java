/*
 * Fragment that shows a list of groups in a RecyclerView driven by a GroupsPresenter.
 * onViewCreated builds the adapter, wires the toolbar back action and the new-group button, logs
 * an analytics event and attaches itself to the presenter. The presenter then pushes states
 * through onStateChanged into renderState, which shows a spinner or the list, or reports an error
 * and leaves. Tapping a group logs it and opens its details, and onDestroyView unsubscribes the
 * presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.Group2;
import com.calmelio.android.base.entities.GroupContributor;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupsListFragment extends BaseFragment implements GroupsListView, GroupsAdapter.OnGroupClickListener {
   /**
    * Like the other injected fields below, it is set from outside after construction; its getter
    * throws UninitializedPropertyAccessException while it is still null.
    */
   public DecimalFormat decimalFormat;

   public Analytics analytics;

   public EventObserver eventObserver;

   public AppNavigator navigation;

   public Session session;

   public GroupsPresenter presenter;

   public ApiErrorHandler errorHandler;
   public GroupsAdapter adapter;

   static {
      new Companion(null);
   }

   public GroupsListFragment() {
      GroupsListView.State.Loading initialState = GroupsListView.State.Loading.INSTANCE;
   }

   /**
    * Logs the new-group click, then opens group creation with an empty initial list, true as the
    * second argument and the groups-list origin.
    */
   public static final void onCreateGroupClick$lambda$1(GroupsListFragment this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getNewGroupClicked());
      this$0.getNavigation().openCreateGroup(kotlin.collections.CollectionsKt.emptyList(), true, Const.CreateGroupOriginContext.GroupsList.INSTANCE);
   }

   /**
    * Every getter here follows one rule: return the field if it is set, otherwise throw
    * UninitializedPropertyAccessException naming the field. The return null after the throw is
    * never reached.
    */
   public final Analytics getAnalytics() {
      Analytics analytics = this.analytics;
      if(analytics != null) {
         return analytics;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("analytics");
         return null;
      }
   }

   public final DecimalFormat getDecimalFormat() {
      DecimalFormat decimalFormat = this.decimalFormat;
      if(decimalFormat != null) {
         return decimalFormat;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("decimalFormat");
         return null;
      }
   }

   public final ApiErrorHandler getErrorHandler() {
      ApiErrorHandler errorHandler = this.errorHandler;
      if(errorHandler != null) {
         return errorHandler;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
         return null;
      }
   }

   public final EventObserver getEventObserver() {
      EventObserver eventObserver = this.eventObserver;
      if(eventObserver != null) {
         return eventObserver;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
         return null;
      }
   }

   @Override
   public void onStateChanged(GroupsListView.State value) {
      Intrinsics.checkNotNullParameter(value, "value");
      renderState(value);
   }

   public final AppNavigator getNavigation() {
      AppNavigator navigation = this.navigation;
      if(navigation != null) {
         return navigation;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("navigation");
         return null;
      }
   }

   public final GroupsPresenter getPresenter() {
      GroupsPresenter presenter = this.presenter;
      if(presenter != null) {
         return presenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   public final Session getSession() {
      Session session = this.session;
      if(session != null) {
         return session;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("session");
         return null;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_groups_list, container, false);
   }

   @Override
   public void onDestroyView() {
      // Pairs with presenter.attach in onViewCreated: each created view attaches once, and this
      // call runs each time that view is destroyed.
      super.onDestroyView();
      this.getPresenter().unsubscribe();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ViewExtensions.applyTopInsets(view);
      // The fragment itself is the click listener, so taps arrive in onGroupSelected.
      this.adapter = new GroupsAdapter(this.getDecimalFormat(), this, this.getSession());
      View root = this.getView();
      // getView is non-null here because onViewCreated runs after onCreateView has returned the
      // inflated layout.
      RecyclerView recyclerView = (RecyclerView)(root == null ? null : root.findViewById(ViewIds.recyclerView));
      GroupsAdapter adapter = this.adapter;
      // adapter was assigned just above, so this branch is not taken; it mirrors the Kotlin
      // lateinit check.
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         adapter = null;
      }

      recyclerView.setAdapter(adapter);
      root = this.getView();
      // Toolbar action that forwards to the activity's back handling, and does nothing if the
      // fragment has no activity.
      final class BackAction extends Lambda implements Function1 {
         public final void onBack(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ComponentActivity activity = GroupsListFragment.this.getActivity();
            if(activity != null) {
               activity.onBackPressed();
            }
         }

         @Override
         public Object invoke(Object o) {
            onBack((View)o);
            return Unit.INSTANCE;
         }

         public BackAction() {
            super(1);
         }
      }
      ((ToolbarView)(root == null ? null : root.findViewById(ViewIds.toolbar))).setOnActionClickListener(new BackAction());
      root = this.getView();
      View newGroupButton = root != null ? root.findViewById(ViewIds.btnNewGroup) : null;
      ((Button)newGroupButton).setOnClickListener(clicked -> onCreateGroupClick$lambda$1(this, clicked));
      this.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getGroupsListOpened());
      // Attach comes last, after the adapter and click handlers exist, because renderState touches
      // the adapter if a state arrives during attach.
      this.getPresenter().attach(this);
   }

   /**
    * Resets both the list and the spinner to GONE (8), then makes at most one of them visible for
    * the new state; a failure or an unrecognized state leaves both hidden.
    */
   public final void renderState(GroupsListView.State state) {
      View view = this.getView();
      ((RecyclerView)(view == null ? null : view.findViewById(ViewIds.recyclerView))).setVisibility(8);
      view = this.getView();
      ((SpinningProgressBar)(view == null ? null : view.findViewById(ViewIds.progressView))).setVisibility(8);
      if(Intrinsics.areEqual(state, GroupsListView.State.Loading.INSTANCE)) {
         view = this.getView();
         ((SpinningProgressBar)(view == null ? null : view.findViewById(ViewIds.progressView))).setVisibility(0);
      } else if(state instanceof GroupsListView.State.Failure) {
         // The error handler turns the failure's error into a result, the event observer receives
         // it, and then the screen navigates back.
         this.getEventObserver().onEvent(this.getErrorHandler().toResult(((GroupsListView.State.Failure)state).getError()));
         this.getNavigation().goBack();
      } else if(state instanceof GroupsListView.State.Success) {
         view = this.getView();
         ((RecyclerView)(view == null ? null : view.findViewById(ViewIds.recyclerView))).setVisibility(0);
         GroupsAdapter adapter = this.adapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
         }

         // The success state's groups reach the adapter only after the list has been made visible.
         adapter.setGroups(((GroupsListView.State.Success)state).getGroups());
      }

   }

   @Override
   public void onGroupSelected(Group2 group) {
      Intrinsics.checkNotNullParameter(group, "group");
      Analytics tracker = this.getAnalytics();
      AnalyticsEvent event = GroupAnalyticsEvents.INSTANCE.getGroupClicked();
      // The group's name is added to the event's properties before tracking, so each click event
      // carries the name.
      event.getProperties().put("name", group.getName());
      Unit unit = Unit.INSTANCE;
      tracker.track(event);
      AppNavigator navigator = this.getNavigation();
      String ucid = this.getSession().getUcid();
      GroupContributor contributor = group.getOwner();
      // The second argument is true only when the session ucid equals the owner's. For example,
      // session "u1" and owner "u1" give true, while a missing owner compares "u1" with null and
      // gives false.
      navigator.openGroupDetails(group, Intrinsics.areEqual(ucid, contributor == null ? null : contributor.getUcid()));
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
