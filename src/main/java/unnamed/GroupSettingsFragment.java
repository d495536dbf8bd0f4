/*
 * Shows one group's settings. The group id comes from the fragment arguments. When the view is
 * created, the name, icon and delete controls are wired, and then a GroupSettingsContract
 * presenter is attached with this fragment as its view. Through the GroupSettingsView methods it
 * implements, the fragment renders State values, toggles a global loader and shows delete
 * confirmations. A completed deletion leaves the screen with a success toast, and errors go to the
 * error handler and the event observer.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.Group2;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.textfield.ClickableTextField;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupSettingsFragment
  extends Hilt_GroupSettingsFragment
  implements GroupSettingsView
{
  /**
   * Also passed to popToTags after deletion as this screen's own tag.
   */
  private static final String TAG = "GroupSettingsFragment::TAG";
  public static final Companion Companion = new Companion(null);

  public static GroupSettingsFragment newInstance(String groupId) {
    return Companion.newInstance(groupId);
  }
  /**
   * Nothing in this class assigns analytics, errorHandler, eventObserver, navigation, presenter or
   * session; each getter below throws UninitializedPropertyAccessException if its field is still
   * null when read.
   */
  public Analytics analytics;
  /**
   * Holds the last group received in a GroupLoaded state. It is null until one arrives, so the
   * name text and the icon navigation fall back to null.
   */
  public Group2 group;
  /**
   * Empty until onCreate reads it from the arguments; it is passed as is to the presenter and to
   * the rename and icon screens.
   */
  public String groupId;
  public ApiErrorHandler errorHandler;
  public EventObserver eventObserver;
  public AppNavigator navigation;
  public GroupSettingsContract presenter;
  public Session session;
  public State state;
  /**
   * A single instance, so onResume can attach the same listener to delete dialogs that the
   * FragmentManager still holds under their tags.
   */
  public final ConfirmDialogFragment.ExtendedDialogListenerWithDismiss dialogListener;
  
  public GroupSettingsFragment()
  {
    this.groupId = "";
    this.state = State.Loading.INSTANCE;
    // Only the positive button has its own action, which asks the presenter to delete; cancel and
    // negative fall back to the interface's DefaultImpls.
    this.dialogListener = new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss()
    {
      @Override
      public void onCancelled(Bundle bundle)
      {
        ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onCancelled(this, bundle);
      }
      
      @Override
      public void onNegative(Bundle bundle)
      {
        ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onNegative(this, bundle);
      }
      
      @Override
      public void onPositive(Bundle bundle)
      {
        GroupSettingsFragment.this.getPresenter().deleteGroup();
      }
    };
  }
  
  /**
   * Asks the presenter for a confirmation rather than deleting; deleteGroup runs only from the
   * dialog's positive button.
   */
  public static final void onDeleteClicked(GroupSettingsFragment fragment, View view)
  {
    fragment.getPresenter().confirmDeleteGroup();
  }
  
  /**
   * Sends the cached group's name and icon name, or null for each when no group has loaded yet.
   */
  public static final void onGroupIconClicked(GroupSettingsFragment fragment, View view)
  {
    AppNavigator navigation = fragment.getNavigation();
    String groupId = fragment.groupId;
    Group2 localGroup = fragment.group;
    String name = localGroup == null ? null : localGroup.getName();
    Group2 localGroup2 = fragment.group;
    navigation.openEditGroupIcon(groupId, name, localGroup2 != null ? localGroup2.getIconName() : null);
  }
  
  public static final void onGroupNameClicked(GroupSettingsFragment fragment, View view)
  {
    fragment.getNavigation().openRenameGroup(fragment.groupId);
  }
  
  @Override
  public final void render(State state)
  {
    // Both containers are hidden first (8 is View.GONE, and the 0 below is View.VISIBLE).
    // Afterwards Loading shows only the loading container, GroupLoaded only the default one, and
    // Deleted or Error neither.
    View view = getView();
    ((FrameLayout) (view == null ? null : view.findViewById(ViewIds.loadingStateContainer))).setVisibility(8);
    View view2 = getView();
    ((LinearLayout) (view2 == null ? null : view2.findViewById(ViewIds.defaultStateContainer))).setVisibility(8);
    // Stays false unless a group is loaded and isOwnedBy accepts the session's getUcid value, so
    // non-owners see the name and icon fields disabled.
    boolean canEdit = false;
    if (Intrinsics.areEqual(state, State.Loading.INSTANCE))
    {
      View view3 = getView();
      ((FrameLayout) (view3 == null ? null : view3.findViewById(ViewIds.loadingStateContainer))).setVisibility(0);
    }
    else if (state instanceof State.GroupLoaded)
    {
      View view3 = getView();
      ((LinearLayout) (view3 == null ? null : view3.findViewById(ViewIds.defaultStateContainer))).setVisibility(0);
      // Cached so that later icon clicks and a recreated view can use this group's name and icon.
      this.group = ((State.GroupLoaded) state).getGroup();
      View view4 = getView();
      ClickableTextField nameField = (ClickableTextField) (view4 == null ? null : view4.findViewById(ViewIds.ctGroupName));
      Group2 localGroup = this.group;
      nameField.setText(localGroup == null ? null : localGroup.getName());
      Group2 localGroup2 = this.group;
      if (localGroup2 != null) {
        canEdit = localGroup2.isOwnedBy(getSession().getUcid());
      }
      View view5 = getView();
      ((ClickableTextField) (view5 == null ? null : view5.findViewById(ViewIds.ctGroupName))).setEnabled(canEdit);
      View view6 = getView();
      ((ClickableTextField) (view6 == null ? null : view6.findViewById(ViewIds.ctGroupIcon))).setEnabled(canEdit);
    }
    else if (Intrinsics.areEqual(state, State.Deleted.INSTANCE))
    {
      // Leaves the screen with popToTags, using this screen's tag and two other screen tags, and
      // then tracks the deletion and shows a success toast.
      getNavigation().popToTags(TAG, "GroupDetailsV2::TAG", "GroupsListFragment::TAG");
      getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getGroupDeleted());
      Toaster.Companion toaster = Toaster.Companion;
      Context context = requireContext();
      String message = getString(com.calmelio.android.R.string.groups_settings_toast_group_deleted_success);
      toaster.show(context, message, Toaster.Style.Success.INSTANCE);
    }
    else if (state instanceof State.Error)
    {
      // Dismisses the global loader that setLoading(true) shows, then converts the error with
      // toResult and hands the result to the event observer.
      getNavigation().dismissGlobalLoader();
      getEventObserver().onEvent(getErrorHandler().toResult(((State.Error) state).getError()));
    }
  }
  
  /**
   * Each collaborator getter follows this pattern. The Kotlin Intrinsics call always throws, so
   * the trailing throw null is never reached.
   */
  public final Analytics getAnalytics()
  {
    Analytics localAnalytics = this.analytics;
    if (localAnalytics != null) {
      return localAnalytics;
    }
    Intrinsics.throwUninitializedPropertyAccessException("analytics");
    throw null;
  }
  
  public final ApiErrorHandler getErrorHandler()
  {
    ApiErrorHandler localApiErrorHandler = this.errorHandler;
    if (localApiErrorHandler != null) {
      return localApiErrorHandler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
    throw null;
  }
  
  public final EventObserver getEventObserver()
  {
    EventObserver localEventObserver2 = this.eventObserver;
    if (localEventObserver2 != null) {
      return localEventObserver2;
    }
    Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
    throw null;
  }
  
  public final AppNavigator getNavigation()
  {
    AppNavigator localAppNavigator = this.navigation;
    if (localAppNavigator != null) {
      return localAppNavigator;
    }
    Intrinsics.throwUninitializedPropertyAccessException("navigation");
    throw null;
  }
  
  public final GroupSettingsContract getPresenter()
  {
    GroupSettingsContract localGroupSettingsContract = this.presenter;
    if (localGroupSettingsContract != null) {
      return localGroupSettingsContract;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }
  
  public final Session getSession()
  {
    Session localSession = this.session;
    if (localSession != null) {
      return localSession;
    }
    Intrinsics.throwUninitializedPropertyAccessException("session");
    throw null;
  }
  
  public State getState()
  {
    return this.state;
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // With no arguments, or no value under the key, groupId keeps its empty default; the key must
    // match the one Companion.newInstance writes.
    Bundle arguments = getArguments();
    if (arguments == null) {
      return;
    }
    this.groupId = arguments.getString("ARG_GROUP_ID::GroupSettingsFragment::TAG", "");
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(com.calmelio.android.R.layout.fragment_group_settings, container, false);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Pairs with the attach call in onViewCreated and ends the presenter's link to a view that no
    // longer exists.
    getPresenter().unsubscribe();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // Looks up any delete dialogs the FragmentManager kept or restored, using the tags from the
    // confirm methods, and gives them this fragment's listener again so the positive button
    // reaches this instance's presenter. A missing manager, a missing fragment or a fragment of
    // another type is skipped.
    FragmentManager fragmentManager = getFragmentManager();
    Fragment fragment;
    if (fragmentManager == null) {
      fragment = null;
    } else {
      fragment = fragmentManager.findFragmentByTag("DELETE_PRIVATE_GROUP_DIALOG::GroupSettingsFragment::TAG");
    }
    ConfirmDialogFragment privateDialog;
    if (fragment instanceof ConfirmDialogFragment) {
      privateDialog = (ConfirmDialogFragment) fragment;
    } else {
      privateDialog = null;
    }
    if (privateDialog != null) {
      privateDialog.setListener(this.dialogListener);
    }
    FragmentManager fragmentManager2 = getFragmentManager();
    Fragment fragment2;
    if (fragmentManager2 == null) {
      fragment2 = null;
    } else {
      fragment2 = fragmentManager2.findFragmentByTag("DELETE_SHARED_GROUP_DIALOG::GroupSettingsFragment::TAG");
    }
    ConfirmDialogFragment sharedDialog;
    if (fragment2 instanceof ConfirmDialogFragment) {
      sharedDialog = (ConfirmDialogFragment) fragment2;
    } else {
      sharedDialog = null;
    }
    if (sharedDialog != null) {
      sharedDialog.setListener(this.dialogListener);
    }
  }
  
  @Override
  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    View rootView = getView();
    View toolbar;
    if (rootView == null) {
      toolbar = null;
    } else {
      toolbar = rootView.findViewById(ViewIds.toolbar);
    }
    ViewExtensions.applyTopInsets(toolbar);
    ViewExtensions.applyBottomInsets(view);
    // The toolbar's back arrow navigates back; the lambda returns Unit because the listener is a
    // Kotlin function type.
    View view4 = getView();
    ((ToolbarView) (view4 == null ? null : view4.findViewById(ViewIds.toolbar))).setOnNavigationClickListener(it -> {
      GroupSettingsFragment.this.getNavigation().goBack();
      return Unit.INSTANCE;
    });
    View view5 = getView();
    ClickableTextField nameField = (ClickableTextField) (view5 == null ? null : view5.findViewById(ViewIds.ctGroupName));
    // On first creation group is still null, so the name field starts empty until a GroupLoaded
    // state arrives; a recreated view shows the cached name at once.
    Group2 localGroup = this.group;
    nameField.setText(localGroup == null ? null : localGroup.getName());
    View view6 = getView();
    ((ClickableTextField) (view6 == null ? null : view6.findViewById(ViewIds.ctGroupName)))
        .setOnClickListener(clicked -> onGroupNameClicked(this, clicked));
    View view7 = getView();
    ((ClickableTextField) (view7 == null ? null : view7.findViewById(ViewIds.ctGroupIcon)))
        .setOnClickListener(clicked -> onGroupIconClicked(this, clicked));
    View view8 = getView();
    ((Button) (view8 == null ? null : view8.findViewById(ViewIds.btnDeleteGroup)))
        .setOnClickListener(clicked -> onDeleteClicked(this, clicked));
    // The presenter is attached last, so every click listener and the initial text are in place
    // before it can call back.
    getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getGroupSettingsScreen());
    getPresenter().attach(this, this.groupId);
  }
  
  @Override
  public void setLoading(boolean loading)
  {
    // Uses the navigator's global loader dialog, which is separate from the loading container that
    // render toggles.
    if (loading) {
      getNavigation().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
    } else {
      getNavigation().dismissGlobalLoader();
    }
  }
  
  public void setState(State value)
  {
    // There is no equality check, so setting the same state again renders again.
    this.state = value;
    render(getState());
  }
  
  @Override
  public void confirmDeletePrivateGroup(String groupName)
  {
    // Both confirm methods build the same dialog apart from the message text and the tag, and the
    // tag is how onResume finds the dialog again.
    ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.Companion,
        getString(com.calmelio.android.R.string.delete_group_dialog_title, groupName),
        getString(com.calmelio.android.R.string.delete_group_dialog_message_private), null,
        getString(com.calmelio.android.R.string.delete_group_dialog_button_positive),
        getString(com.calmelio.android.R.string.delete_group_dialog_button_negative), null, null, false, false,
        false, 996, null);
    dialog.setListener(this.dialogListener);
    DialogUtils.show(getActivity(), dialog, "DELETE_PRIVATE_GROUP_DIALOG::GroupSettingsFragment::TAG");
  }
  
  @Override
  public void confirmDeleteSharedGroup(String groupName)
  {
    ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.Companion,
        getString(com.calmelio.android.R.string.delete_group_dialog_title, groupName),
        getString(com.calmelio.android.R.string.delete_group_dialog_message_shared), null,
        getString(com.calmelio.android.R.string.delete_group_dialog_button_positive),
        getString(com.calmelio.android.R.string.delete_group_dialog_button_negative), null, null, false, false,
        false, 996, null);
    dialog.setListener(this.dialogListener);
    DialogUtils.show(getActivity(), dialog, "DELETE_SHARED_GROUP_DIALOG::GroupSettingsFragment::TAG");
  }
  
  public static final class Companion
  {
    public Companion() {}
    
    /**
     * Writes groupId under the key that onCreate reads and attaches the bundle with
     * FragmentExtensions.withArguments.
     */
    public final GroupSettingsFragment newInstance(String groupId)
    {
      GroupSettingsFragment localGroupSettingsFragment = new GroupSettingsFragment();
      Bundle localBundle = new Bundle();
      localBundle.putString("ARG_GROUP_ID::GroupSettingsFragment::TAG", groupId);
      Unit localUnit = Unit.INSTANCE;
      return FragmentExtensions.withArguments(localGroupSettingsFragment, localBundle);
    }
    
    /**
     * Only delegates to the no-argument constructor; the static Companion field calls it with
     * null.
     */
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
