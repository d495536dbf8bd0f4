/*
 * Screen for choosing a group's icon from a grid and saving it. Factory.newInstance packs group
 * id, name and icon name into the arguments; onCreate reads them back, and onViewCreated wires the
 * toolbar, grid and save button before attaching the presenter with those values. Icon taps and
 * save clicks go to the presenter, which sends states back through setState. renderState then
 * shows the layout for that state, and on Saved it also leaves the screen. The injected fields
 * must be set before any getter is called, or the getter throws.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditGroupIconFragment extends Hilt_EditGroupIconFragment implements
        EditGroupIconView, GroupIconAdapter.Listener {
    /**
     * Shared builder; the static newInstance below delegates to it, so callers can skip the
     * Factory type.
     */
    public static final Factory FACTORY = new Factory(null);

    public static EditGroupIconFragment newInstance(String groupId, String groupName, String iconName) {
        return FACTORY.newInstance(groupId, groupName, iconName);
    }
    /**
     * The same keys are used by Factory.newInstance to write the arguments and by onCreate to read
     * them, so both sides must stay on these constants.
     */
    public static final String ARG_GROUP_ID = "ARG_GROUP_ID::EditGroupIconFragment::TAG";
    public static final String ARG_GROUP_NAME = "ARG_GROUP_NAME::EditGroupIconFragment::TAG";
    public static final String ARG_ICON_NAME = "ARG_ICON_NAME::EditGroupIconFragment::TAG";

    /**
     * Called by GroupIconAdapter through its Listener when an icon is tapped; the choice goes only
     * to the presenter, and the iconName field keeps the value from the arguments.
     */
    @Override
    public void onIconSelected(String iconName) {
        Intrinsics.checkNotNullParameter(iconName, "iconName");
        this.getPresenter().selectIcon(iconName);
    }

    /**
     * Left null here and set from outside after construction; each has a getter below that throws
     * while the field is still unset.
     */
    public EventObserver eventObserver;
    public ApiErrorHandler errorHandler;
    public EditGroupIconContract presenter;
    public Analytics analytics;
    public AppNavigator navigation;
    /**
     * Start as empty strings so they are non-null even if the fragment has no arguments; onCreate
     * overwrites them.
     */
    public String groupId = "";
    public String groupName = "";
    public String iconName = "";
    /**
     * Starts as Editing until the presenter reports a state.
     */
    public EditGroupIconView.State state = EditGroupIconView.State.Editing.INSTANCE;

    /**
     * Stores the new state, then renders it at once on the calling thread.
     */
    @Override
    public void setState(EditGroupIconView.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.renderState(this.getState());
    }

    public EditGroupIconView.State getState() {
        return state;
    }

    /**
     * Static target of the save button's click lambda; this$0 is the fragment the lambda captured,
     * and a click asks the presenter to save through updateGroup.
     */
    public static final void onSaveClick(EditGroupIconFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().updateGroup();
    }

    /**
     * Both containers are hidden first, so at most one is visible afterwards: Saving shows
     * layoutProgress, Failure shows defaultContainer, and Editing or Saved leave both hidden.
     */
    public final void renderState(EditGroupIconView.State state) {
        View view = this.getView();
        LinearLayout linearLayout = view == null ? null : (LinearLayout) view.findViewById(ViewIds.layoutProgress);
        linearLayout.setVisibility(View.GONE);

        View view2 = this.getView();
        LinearLayout linearLayout2 = view2 == null ? null : (LinearLayout) view2.findViewById(ViewIds.defaultContainer);
        linearLayout2.setVisibility(View.GONE);


        // The Saving state shows the progress layout.
        if (Intrinsics.areEqual(state, EditGroupIconView.State.Saving.INSTANCE)) {
            View view3 = this.getView();
            LinearLayout linearLayout4 = view3 == null ? null : (LinearLayout) view3.findViewById(ViewIds.layoutProgress);
            // 0 is the value of View.VISIBLE.
            linearLayout4.setVisibility(0);
        } else if (state instanceof EditGroupIconView.State.Failure) {
            View view4 = this.getView();
            LinearLayout linearLayout5 = view4 == null ? null : (LinearLayout) view4.findViewById(ViewIds.defaultContainer);
            linearLayout5.setVisibility(0);
            // The error is turned into a result by errorHandler and passed to eventObserver, while
            // the default container is shown again.
            this.getEventObserver().onEvent(this.getErrorHandler().toResult(((EditGroupIconView.State.Failure)state).getError()));
        } else if (Intrinsics.areEqual(state, EditGroupIconView.State.Saved.INSTANCE)) {
            // Saved means the save finished: leave the screen, log the event, then show a success
            // toast.
            this.getNavigation().goBack();
            this.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getGroupIconUpdated());
            Toaster.Companion toaster = Toaster.Companion;
            Context context = this.requireContext();
            String string = this.getString(R.string.groups_edit_icon_toast_icon_updated_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.group…ast_icon_updated_success)");
            toaster.show(context, string, Toaster.Style.Success.INSTANCE);
        }
    }

    /**
     * Reads the three arguments; a missing key falls back to "", and with no bundle the fields
     * keep their empty defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String groupId = arguments.getString(ARG_GROUP_ID, "");
            Intrinsics.checkNotNullExpressionValue(groupId, "getString(ARG_GROUP_ID, \"\")");
            this.groupId = groupId;
            String string = arguments.getString(ARG_GROUP_NAME, "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(ARG_GROUP_NAME, \"\")");
            this.groupName = string;
            String iconName = arguments.getString(ARG_ICON_NAME, "");
            Intrinsics.checkNotNullExpressionValue(iconName, "getString(ARG_ICON_NAME, \"\")");
            this.iconName = iconName;
        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_edit_group_icon, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter's updates once the view is destroyed, so setState does not touch
        // views that no longer exist.
        this.getPresenter().unsubscribe();
    }

    /**
     * Views and listeners are set up before presenter.attach, so any setState that attach triggers
     * finds the layout already wired.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view2 = this.getView();
        View toolbar = view2 == null ? null : view2.findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ViewExtensions.applyTopInsets(toolbar);
        ViewExtensions.applyBottomInsets(view);

        View toolbarRoot = this.getView();
        // One-argument Kotlin function (Lambda arity 1) for the toolbar's back button: it
        // navigates back and returns Unit, as a Function1 must.
        final class NavigationClickListener extends Lambda implements Function1 {
            public final void onNavigationClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EditGroupIconFragment.this.getNavigation().goBack();
            }

            @Override
            public Object invoke(Object param) {
                this.onNavigationClick((View)param);
                return Unit.INSTANCE;
            }

            public NavigationClickListener() {
                super(1);
            }
        }

        ((ToolbarView) (toolbarRoot == null ? null :
                (ToolbarView) toolbarRoot.findViewById(ViewIds.toolbar))).setOnNavigationClickListener(
                                new NavigationClickListener());
        // Icons are laid out five per row.
        View layoutRoot = this.getView();

        ((RecyclerView) (layoutRoot == null ? null :
                (RecyclerView) layoutRoot.findViewById(ViewIds.recyclerView))).setLayoutManager(
                                new GridLayoutManager(this.requireContext(), 5));
        // The adapter gets this fragment as its Listener, so taps reach onIconSelected, and it
        // also gets the icon name read from the arguments.
        View adapterRoot = this.getView();

        ((RecyclerView) (adapterRoot == null ? null :
                (RecyclerView) adapterRoot.findViewById(ViewIds.recyclerView))).setAdapter(new GroupIconAdapter(this, this.iconName));
        View buttonRoot = this.getView();

        ((Button) (buttonRoot == null ? null :
                (Button) buttonRoot.findViewById(ViewIds.btnSave))).setOnClickListener(clicked -> onSaveClick(this, clicked));
        // Attached last, with the id, name and icon name read in onCreate.
        this.getPresenter().attach(this, this.groupId, this.groupName, this.iconName);
    }

    /**
     * Each getter returns its field, or calls throwUninitializedPropertyAccessException with the
     * field name, which throws; the return null after it is never reached.
     */
    public final AppNavigator getNavigation() {
        AppNavigator navigation = this.navigation;
        if (navigation != null) {
            return navigation;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");            return null;
        }
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");            return null;
        }
    }

    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler errorHandler = this.errorHandler;
        if (errorHandler != null) {
            return errorHandler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("errorHandler");            return null;
        }
    }

    public final EventObserver getEventObserver() {
        EventObserver eventObserver = this.eventObserver;
        if (eventObserver != null) {
            return eventObserver;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventObserver");            return null;
        }
    }

    public final EditGroupIconContract getPresenter() {
        EditGroupIconContract presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");            return null;
        }
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Only groupId is checked for null. A null groupName or iconName is stored as null, and
         * onCreate gets "" back because getString with a default returns the default when the
         * stored value is null.
         */
        public final EditGroupIconFragment newInstance(String groupId, String groupName, String iconName) {
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            EditGroupIconFragment fragment = new EditGroupIconFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_GROUP_ID, groupId);
            bundle.putString(ARG_GROUP_NAME, groupName);
            bundle.putString(ARG_ICON_NAME, iconName);
            Unit unit = Unit.INSTANCE;
            return FragmentExtensions.withArguments(fragment, bundle);
        }

        /**
         * Takes Kotlin's DefaultConstructorMarker, ignores it and delegates; FACTORY is built
         * through it with null.
         */
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
