/*
 * Shows a screen where the user picks transactions to add to the group whose id arrives in the
 * fragment arguments. The nested Factory stores that id in the arguments, and onCreate reads it
 * back. onViewCreated wires up the toolbar, the adapter and the add button, then attaches the
 * presenter. The presenter pushes each state through showState, and render shows the matching
 * panel or leaves the screen. Selection callbacks from the adapter and add-button clicks are
 * forwarded to the presenter, and onDestroyView unsubscribes it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddTxToGroupFragment extends BaseFragment implements AddTxToGroupView, TransactionSelectionAdapter.Listener {

  /**
   * Shared factory; the static newInstance below delegates to it so callers always get arguments
   * packed under the expected key.
   */
  public static final Factory Companion = new Factory(null);

  public static AddTxToGroupFragment newInstance(String groupId) {
    return Companion.newInstance(groupId);
  }

  /**
   * Starts as Loading so the screen has a defined state before the presenter reports its first
   * one.
   */
  public AddTxToGroupView.State state = AddTxToGroupView.State.Loading.INSTANCE;

  /**
   * Created in onViewCreated; render throws an uninitialized-property exception if a non-empty
   * Loaded state arrives before that.
   */
  public TransactionSelectionAdapter adapter;

  /**
   * Nothing in this class assigns this field or the other service fields below; each getter throws
   * an uninitialized-property exception while its field is still null.
   */
  public AppNavigator navigation;

  public EventObserver eventObserver;

  public ApiErrorHandler errorHandler;

  public DecimalFormat decimalFormat;

  public Analytics analytics;

  public AddTxToGroupPresenter presenter;

  /**
   * Stays empty when the fragment has no arguments, and that empty id is then passed to the
   * presenter.
   */
  public String groupId = "";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      // The key must match the one written in Factory.newInstance; if the key is absent the
      // default "" is used.
      String string = arguments.getString("ARG_GROUP_ID::AddTxToGroupFragment::TAG", "");
      Intrinsics.checkNotNullExpressionValue(string, "getString(ARG_GROUP_ID, \"\")");
      groupId = string;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(com.calmelio.android.R.layout.fragment_add_tx_to_group, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the attach call in onViewCreated, so a recreated view attaches again after the
    // previous view unsubscribed.
    getPresenter().unsubscribe();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Insets are applied to the toolbar at the top and to both the content and loading panels at
    // the bottom, so either panel clears the system bars.
    ViewExtensions.applyTopInsets(getView() == null ? null : getView().findViewById(ViewIds2.toolbar));
    ViewExtensions.applyBottomInsets(getView() == null ? null : getView().findViewById(ViewIds2.defaultView));
    ViewExtensions.applyBottomInsets(getView() == null ? null : getView().findViewById(ViewIds2.loadingView));
    // Toolbar action navigates back
    final class BackClickAction extends Lambda implements Function1 {
      public final void handleClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        getNavigation().goBack();
      }

      @Override
      public Object invoke(Object p1) {
        handleClick((View) p1);
        return Unit.INSTANCE;
      }

      public BackClickAction() {
        super(1);
      }
    }
    ((ToolbarView) (getView() == null ? null : getView().findViewById(ViewIds2.toolbar))).setOnActionClickListener(new BackClickAction());
    // Passing this as the listener routes checkbox changes back to onTransactionSelectionChanged.
    adapter = new TransactionSelectionAdapter(getDecimalFormat(), this);
    ((RecyclerView) (getView() == null ? null : getView().findViewById(ViewIds2.recyclerView))).setAdapter(adapter);
    ((Button) (getView() == null ? null : getView().findViewById(ViewIds2.btnAddTxListToGroup))).setOnClickListener(new View.OnClickListener() {public void onClick(View p1) {AddTxToGroupFragment.onAddButtonClicked(AddTxToGroupFragment.this, p1);}});
    getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getAddTxToGroupOpened());
    // Attaching comes last because the presenter may call showState right away, and render then
    // needs the adapter and views already set up.
    getPresenter().attach(this, groupId);
  }

  public AddTxToGroupView.State getState() {
    return state;
  }

  @Override
  public void showState(AddTxToGroupView.State value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // The state is stored before rendering, so getState reflects what is on screen.
    state = value;
    render(getState());
  }

  @Override
  public void onTransactionSelectionChanged(TransactionItem transaction, boolean isSelected) {
    Intrinsics.checkNotNullParameter(transaction, "transaction");
    if (isSelected) {
      // Only selections are tracked; deselecting just updates the presenter.
      getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getTransactionsSelected());
      getPresenter().selectTx(transaction);
    } else {
      getPresenter().deselectTx(transaction);
    }
  }

  @Override
  public void setConfirmEnabled(boolean enabled) {
    ((Button) (getView() == null ? null : getView().findViewById(ViewIds2.btnAddTxListToGroup))).setEnabled(enabled);
  }

  public final AddTxToGroupPresenter getPresenter() {
    AddTxToGroupPresenter currentPresenter = presenter;
    if (currentPresenter != null) {
      return currentPresenter;
    }
    // This call always throws, so the return below is never reached; the other getters follow the
    // same pattern.
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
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

  public final EventObserver getEventObserver() {
    EventObserver eventObserver2 = eventObserver;
    if (eventObserver2 != null) {
      return eventObserver2;
    }
    Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
    return null;
  }

  public final ApiErrorHandler getErrorHandler() {
    ApiErrorHandler apiErrorHandler = errorHandler;
    if (apiErrorHandler != null) {
      return apiErrorHandler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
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

  public final Analytics getAnalytics() {
    Analytics analytics1 = analytics;
    if (analytics1 != null) {
      return analytics1;
    }
    Intrinsics.throwUninitializedPropertyAccessException("analytics");
    return null;
  }

  public static final void onAddButtonClicked(AddTxToGroupFragment this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.getPresenter().addTxToGroup();
  }

  /**
   * Hides all four panels first (8 is View.GONE) and then makes one visible (0 is View.VISIBLE),
   * so switching states never leaves an earlier panel showing.
   */
  public final void render(AddTxToGroupView.State state) {
    ((FrameLayout) (getView() == null ? null : getView().findViewById(ViewIds2.loadingView))).setVisibility(8);
    ((LinearLayout) (getView() == null ? null : getView().findViewById(ViewIds2.defaultView))).setVisibility(8);
    ((FrameLayout) (getView() == null ? null : getView().findViewById(ViewIds2.emptyView))).setVisibility(8);
    ((LinearLayout) (getView() == null ? null : getView().findViewById(ViewIds2.recyclerViewContainer))).setVisibility(8);
    if (Intrinsics.areEqual(state, AddTxToGroupView.State.Loading.INSTANCE)) {
      ((FrameLayout) (getView() == null ? null : getView().findViewById(ViewIds2.loadingView))).setVisibility(0);
    } else if (state instanceof AddTxToGroupView.State.Loaded) {
      ((LinearLayout) (getView() == null ? null : getView().findViewById(ViewIds2.defaultView))).setVisibility(0);
      AddTxToGroupView.State.Loaded loaded = (AddTxToGroupView.State.Loaded) state;
      // An empty list shows only the empty panel, and the adapter keeps whatever items it had
      // before.
      if (loaded.getTransactions().isEmpty()) {
        ((FrameLayout) (getView() == null ? null : getView().findViewById(ViewIds2.emptyView))).setVisibility(0);
      } else {
        ((LinearLayout) (getView() == null ? null : getView().findViewById(ViewIds2.recyclerViewContainer))).setVisibility(0);
        TransactionSelectionAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
          currentAdapter.setItems(loaded.getTransactions());
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        }
      }
    } else if (state instanceof AddTxToGroupView.State.LoadFailed) {
      // A load failure is reported through the error handler and the screen closes right away.
      getEventObserver().onEvent(getErrorHandler().toResult(((AddTxToGroupView.State.LoadFailed) state).getError()));
      getNavigation().goBack();
    } else if (Intrinsics.areEqual(state, AddTxToGroupView.State.Added.INSTANCE)) {
      getNavigation().goBack();
    } else if (state instanceof AddTxToGroupView.State.AddFailed) {
      AddTxToGroupView.State.AddFailed failure = (AddTxToGroupView.State.AddFailed) state;
      // Only an error whose body status equals "missing_transactions" gets the dedicated dialog; a
      // null error or body falls through to the generic handler. Both paths then go back.
      if (failure.getError() != null && failure.getError().getBody() != null && Intrinsics.areEqual(failure.getError().getBody().getStatus(), "missing_transactions")) {
        showMissingTransactionsError();
      } else {
        getEventObserver().onEvent(getErrorHandler().toResult(failure.getError()));
      }
      getNavigation().goBack();
    } else if (Intrinsics.areEqual(state, AddTxToGroupView.State.UnexpectedError.INSTANCE)) {
      // Unlike the failure states, an unexpected error shows a toast and keeps the screen open.
      Toaster.Companion.show(requireContext(), getString(com.calmelio.android.R.string.generic_error_dialog_title_something_unexpected), Toaster.Style.Default.INSTANCE);
    }
  }

  public final void showMissingTransactionsError() {
    // Builds the dialog through its default-arguments factory
    MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, getString(com.calmelio.android.R.string.groups_add_tx_to_group_error_tx_not_selected_dialog_title), getString(com.calmelio.android.R.string.groups_add_tx_to_group_error_tx_not_selected_dialog_message), null, getString(com.calmelio.android.R.string.groups_add_tx_to_group_error_tx_not_selected_dialog_button), null, true, false, false, 212, null);
    // The dialog is shown with a fixed tag through the activity.
    DialogManager.INSTANCE.show(getActivity(), dialog, "MissingTransactionsErrorDialog");
  }

  public static final class Factory {
  
    public Factory() {
    }
  
    /**
     * Builds a fresh fragment whose only argument is the group id under the same key that onCreate
     * reads.
     */
    public final AddTxToGroupFragment newInstance(String groupId) {
      Intrinsics.checkNotNullParameter(groupId, "groupId");
      AddTxToGroupFragment fragment = new AddTxToGroupFragment();
      Bundle arguments = new Bundle();
      arguments.putString("ARG_GROUP_ID::AddTxToGroupFragment::TAG", groupId);
      Unit unit = Unit.INSTANCE;
      return FragmentExtensions.withArguments(fragment, arguments);
    }
  
    /**
     * Extra constructor that ignores its marker and delegates to the no-argument one.
     */
    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }

}
