/*
 * Screen for accepting or declining an invitation to become a second parent. It shows the
 * inviter's name, the invited children's names in a list, and a terms caption with a tappable
 * link, and it forwards accept and decline to the presenter, which talks back through the
 * JuniorInvitationView methods. When launchBankId is called it stores an order reference, keeps it
 * across recreation through the saved state, and the launcher result asks the presenter to verify
 * that order once. Decline goes through a confirm dialog and then a success dialog that marks the
 * view model declined and pops navigation.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.util.ArrayList;
import java.util.List;

public final class SecondParentInvitationFragment extends InjectableLayoutFragment implements
  JuniorInvitationView {
  /**
   * Bundle key for a pending order reference, written in onSaveInstanceState and read in onCreate.
   */
  private static final String KEY_ORDER_REF = "ORDER_REF";

  /**
   * Assigned from outside this class; getNavigation, getEventObserver and getPresenter throw an
   * uninitialized-property exception if they are read while still null.
   */
  public AppNavigator navigation;

  public EventObserver eventObserver;

  public ApiErrorHandler errorHandler;

  public Analytics tracker;

  public JuniorInvitationContract presenter;

  public Session session;

  /**
   * Set in onViewCreated from the private debug_prefs file and used there to choose the AuthMethod
   * passed to the presenter.
   */
  public SharedPreferences debugPrefs;

  /**
   * Resolved on the first getViewModel call, with the store from ViewModelStoreProviderA and the
   * factory from the activity's default factory through ViewModelFactoryProvider.
   */
  public final Lazy viewModel$delegate =
    FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(JuniorViewModel.class),
      new ViewModelStoreProviderA(this), new ViewModelFactoryProvider(this));

  /**
   * Reference of an order awaiting the launcher result; set in launchBankId, cleared in
   * onBankIdResult, and saved across recreation.
   */
  public String orderRef;

  public InvitationAdapter adapter;

  /**
   * Registered as a field initializer so it exists before the fragment is created, as
   * registerForActivityResult requires; the Boolean result is passed on but not used.
   */
  public final ActivityResultLauncher<String> bankIdLauncher =
    registerForActivityResult(new BankIdAppContract(), new ActivityResultCallback<Boolean>() {
    @Override
    public final void onActivityResult(Boolean bool) {
      SecondParentInvitationFragment.onBankIdResult(SecondParentInvitationFragment.this, bool);
    }
  });

  static {
    new Companion(null);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public SecondParentInvitationFragment() {
    super(R.layout.fragment_invitation);
  }

  public static final /* synthetic */ JuniorViewModel access$getViewModel(SecondParentInvitationFragment fragment) {
    return fragment.getViewModel();
  }

  /**
   * Runs when the launcher returns. With a stored reference it clears the field before verifying,
   * so a repeated callback cannot verify the same order twice. With no reference it only hides the
   * global loader.
   */
  public static final void onBankIdResult(SecondParentInvitationFragment this$0, Boolean success) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    String ref = this$0.orderRef;
    if (ref == null) {
      this$0.showLoading(false);
      return;
    }
    this$0.orderRef = (String) null;
    this$0.getPresenter().verifyOrder(ref);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores a reference left pending when the fragment was recreated during the hand-off, so
    // the later launcher result can still be verified.
    orderRef = savedInstanceState == null ? null : savedInstanceState.getString(KEY_ORDER_REF);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the attach call in onViewCreated, so each view lifetime has exactly one presenter
    // attachment.
    getPresenter().unsubscribe();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    SharedPreferences prefs = requireContext().getSharedPreferences("debug_prefs", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(prefs, "requireContext().getShar\u2026s\", Context.MODE_PRIVATE)");
    setDebugPrefs(prefs);
    // Pads the toolbar for the top system inset and the scroll view for the bottom one.
    ViewExtensions.applyTopInsets((View) getView().findViewById(R.id.toolbar));
    ViewExtensions.applyBottomInsets((View) getView().findViewById(R.id.scrollView));
    // The toolbar action triggers the activity's back press, and does nothing if getActivity
    // returns null because the fragment is detached.
    final class BackClickAction extends Lambda implements Function1 {
      BackClickAction() {
        super(1);
      }

      public final void onBackClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ComponentActivity activity = SecondParentInvitationFragment.this.getActivity();
        if (activity != null) {
          activity.onBackPressed();
        }

      }

      @Override
      public Object invoke(Object o) {
        onBackClick((View) o);
        return Unit.INSTANCE;
      }
    }
    ((ToolbarView) getView().findViewById(R.id.toolbar)).setOnActionClickListener((Function1) (new BackClickAction()));
    // The adapter is created once per fragment instance; each new view's list is given it again.
    if (this.adapter == null) {
      this.adapter = new InvitationAdapter();
    }
    {
      ((RecyclerView) this.getView().findViewById(R.id.recyclerView)).setAdapter(this.adapter);
      ((RecyclerView) this.getView().findViewById(R.id.recyclerView)).setNestedScrollingEnabled(false);
      ((RecyclerView) this.getView().findViewById(R.id.recyclerView)).setOverScrollMode(2);
      ((RecyclerView) this.getView().findViewById(R.id.recyclerView)).setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this.getContext())));
    }

    // This must come after setDebugPrefs above, or getDebugPrefs throws while the AuthMethod is
    // being derived.
    this.getPresenter().attach((JuniorInvitationView) this, AuthMethod.Companion.fromPreferences(this
      .getDebugPrefs()));
    ((TextView) this.getView().findViewById(R.id.tvAgreementCaption)).setText(this.linkify(this.getText(R.string.second_parent_invitation_terms_and_condition_text), 
        ContextCompat.getColor(view.getContext(), R.color.highlight_0), this.getString(R.string.junior_terms_and_conditions_url)));
    ((TextView) this.getView().findViewById(R.id.tvAgreementCaption)).setMovementMethod(LinkMovementMethod.getInstance());
    ((Button) this.getView().findViewById(R.id.btnAccept)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        SecondParentInvitationFragment.onAcceptClick(SecondParentInvitationFragment.this, it);
      }
    });
    ((TextView) this.getView().findViewById(R.id.btnDecline)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        SecondParentInvitationFragment.onDeclineClick(SecondParentInvitationFragment.this, it);
      }
    });
    ((TextView) this.getView().findViewById(R.id.tvDescription)).setText(SpanHelper.INSTANCE
      .formatText(this.getContext(), R.string.second_parent_invitation_description, 
        R.font.typo_nittigrotesk_bold, this.getViewModel().getInvitation().getInviterFullName()));
    // If the invitation has no child list, showItems is skipped and the list and caption keep
    // their layout visibility. Names such as "Ann" and "Bo" become two ChildItem rows, and both
    // views are shown.
    Iterable childFullNames = this.getViewModel().getInvitation().getChildFullNames();
    if (childFullNames != null) {
      List items = new ArrayList<>();
      for (String name : (Iterable<String>) childFullNames) {
        items.add(new ChildItem(name));
      }

      this.showItems(items);
    }

  }

  /**
   * Hands the text and a LinkClickableSpan with the given color and URL to
   * SpanHelper.applySpanArgs; taps reach the span only because the caption's movement method is
   * set to LinkMovementMethod.
   */
  public final CharSequence linkify(CharSequence $this$linkify, int color, String url) {
    return SpanHelper.INSTANCE.applySpanArgs($this$linkify, new LinkClickableSpan(color, url));
  }

  public final JuniorViewModel getViewModel() {
    return (JuniorViewModel) this.viewModel$delegate.getValue();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    // Saves the pending reference, which may be null, so onCreate can restore it after recreation.
    outState.putString(KEY_ORDER_REF, orderRef);
  }

  public final JuniorInvitationContract getPresenter() {
    JuniorInvitationContract juniorInvitationContract = presenter;
    if (juniorInvitationContract == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }

    return juniorInvitationContract;
  }

  public final SharedPreferences getDebugPrefs() {
    SharedPreferences prefs = debugPrefs;
    if (prefs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("debugPrefs");
    }

    return prefs;
  }

  public final void setDebugPrefs(SharedPreferences debugPrefs) {
    Intrinsics.checkNotNullParameter(debugPrefs, "<set-?>");
    this.debugPrefs = debugPrefs;
  }

  public final EventObserver getEventObserver() {
    EventObserver observer = eventObserver;
    if (observer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
    }

    return observer;
  }

  public final AppNavigator getNavigation() {
    AppNavigator appNavigator = navigation;
    if (appNavigator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigation");
    }

    return appNavigator;
  }

  public final String getOrderRef() {
    return orderRef;
  }

  public final void setOrderRef(String orderRef) {
    this.orderRef = orderRef;
  }

  /**
   * Needs a live view because it calls getView. An empty list clears the adapter and hides both
   * the child list and the terms caption, and a non-empty one replaces the adapter's items and
   * shows both. The null checks matter only if this runs before onViewCreated has created the
   * adapter.
   */
  public void showItems(List<? extends ListItem> itemList) {
    Intrinsics.checkNotNullParameter(itemList, "itemList");
    if (itemList.isEmpty()) {
      if (adapter != null) {
        adapter.clear();
      }

      ((RecyclerView) this.getView().findViewById(R.id.recyclerView)).setVisibility(View.GONE);
      ((TextView) this.getView().findViewById(R.id.tvAgreementCaption)).setVisibility(View.GONE);
    } else {
      if (adapter != null) {
        adapter.setItems(itemList);
      }

      ((RecyclerView) this.getView().findViewById(R.id.recyclerView)).setVisibility(View.VISIBLE);
      ((TextView) this.getView().findViewById(R.id.tvAgreementCaption)).setVisibility(View.VISIBLE);
    }

  }

  @Override
  public void navigateBack() {
    // Opens the family account screen instead of popping the back stack.
    getNavigation().openFamilyAccount();
  }

  @Override
  public void showLoading(boolean showLoading) {
    if (showLoading) {
      getNavigation().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
    } else {
      getNavigation().dismissGlobalLoader();
    }

  }

  @Override
  public void showDeclineSuccess() {
    // Only the dialog's button marks the invitation declined in the view model and pops navigation
    // back to the entry tagged InvitationFragment::TAG; cancelling leaves both unchanged.
    MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(
      MessageDialogFragment.FACTORY,
      this.getString(R.string.second_parent_invitation_decline_success_dialog_title), 
      this.getString(R.string.second_parent_invitation_decline_success_dialog_message), (CharSequence) null, 
      this.getString(R.string.second_parent_invitation_decline_success_dialog_button), (Bundle) null, 
      true, false, false, 212, null);
    dialog.setListener((MessageDialogFragment.Listener) (new MessageDialogFragment.Listener() {
      @Override
      public void onButtonClicked(Bundle bundle) {
        SecondParentInvitationFragment.access$getViewModel(SecondParentInvitationFragment.this).markDeclined();
        SecondParentInvitationFragment.this.getNavigation().popToTags("InvitationFragment::TAG");
      }

      @Override
      public void onCancelled(Bundle bundle) {
      }
    }));
    DialogUtils.DialogManager.showMessageDialog(SecondParentInvitationFragment.this.getActivity(), 
      dialog, "DeclineInvitationSuccessDialogFragment");
  }

  @Override
  public void launchBankId(String uri, String orderRef) {
    Intrinsics.checkNotNullParameter(orderRef, "orderRef");
    // Stored before launching, so the result callback can verify it and onSaveInstanceState can
    // keep it if the fragment is recreated while the other activity is in front.
    this.orderRef = orderRef;

    try {
      this.bankIdLauncher.launch(uri);
    } catch (ActivityNotFoundException e) {
      this.showLoading(false);
      EventObserver observer = this.getEventObserver();
      AlertDialogFragment.Companion alertFactory = AlertDialogFragment.COMPANION;
      DialogPresenter.DialogFactory dialogFactory = DialogPresenter.factory;
      Context requireContext = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
      observer.onEvent(alertFactory.newInstance(dialogFactory.createBankIdNotInstalledDialog(requireContext, new ProvisioningInfo(R.string.bank_id_not_installed_dialog_title, 
        R.string.bank_id_not_installed_dialog_message, 0))));
    }

  }

  public static final void onAcceptClick(SecondParentInvitationFragment this$0, View view) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Accept goes straight to the presenter with the invitation id, with no confirm step, unlike
    // decline.
    this$0.getPresenter().acceptInvitation(this$0.getViewModel().getInvitation().getId());
  }

  public static final void onDeclineClick(SecondParentInvitationFragment this$0, View view) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.showDeclineDialog();
  }

  /**
   * Only the positive button declines, passing the invitation id to the presenter; the negative
   * and cancel callbacks do nothing here.
   */
  public final void showDeclineDialog() {
    ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion
      .buildWithDefaults(ConfirmDialogFragment.FACTORY,
        this.getString(R.string.second_parent_invitation_decline_dialog_title), 
        (CharSequence) this.getString(R.string.second_parent_invitation_decline_dialog_message), (CharSequence) null, 
        this.getString(R.string.second_parent_invitation_decline_dialog_button_positive), 
        this.getString(R.string.second_parent_invitation_decline_dialog_button_negative), (String) null, 
        (Bundle) null, true, false, false, 868, null);
    dialog.setListener((ConfirmDialogFragment.DialogListener) (new ConfirmDialogFragment.DialogListener() {
      @Override
      public void onNegative(Bundle bundle) {
      }

      @Override
      public void onCancelled(Bundle bundle) {
      }

      @Override
      public void onPositive(Bundle bundle) {
        SecondParentInvitationFragment.this.getPresenter().declineInvitation(SecondParentInvitationFragment.access$getViewModel(SecondParentInvitationFragment.this).getInvitation().getId());
      }
    }));
    DialogUtils.DialogManager.showConfirmDialog(this.getActivity(), 
      dialog, "DeclineInvitationDialog");
  }
}
