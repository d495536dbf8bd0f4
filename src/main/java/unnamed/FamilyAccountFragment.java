/*
 * Runs the parent's family account screen: a list of kid accounts, a subscription row, and empty,
 * loading and error states, with taps routed to the navigator, analytics or the presenter. In
 * onViewCreated the fragment passes itself to the presenter through attachView; the view-interface
 * methods (showLoading, showKidItems, hideLoading, showError and the rest) switch which layout
 * parts are visible. BankID verification of a pending kid runs from startAuthorization through
 * bankIdLauncher to onBankIdResult, and orderRef carries the order between those steps and across
 * recreation. CardEvent.Changed events from the EventBus and the kid-verified flag of the
 * activity-scoped JuniorViewModel both cause a reload. Fields set from outside are read through
 * getters that throw while the field is unset.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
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
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.model.SubscriptionInvitation;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;
import com.calmelio.android.ui.components.textfield.ClickableTextField;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FamilyAccountFragment extends BaseFragment implements FamilyAccountView, KidAccountAdapter.KidItemListener {

  static {
    new Companion(null);
  }

  /**
   * Null until the first onViewCreated, and every use checks for null, so items that arrive before
   * then are dropped.
   */
  public KidAccountAdapter adapter;

  /**
   * Used only to format a kid's balance before it is passed to openTransferHost. It is assigned
   * from outside this class, and getBalanceFormat throws while it is unset.
   */
  public DecimalFormat balanceFormat;

  public Analytics analytics;

  public Session session;

  public FamilyAccountContract presenter;

  public AppNavigator nav;

  public EventBus eventBus;

  /**
   * Filled in onCreate from the private "debug_prefs" file and read in onViewCreated to choose the
   * AuthMethod handed to the presenter.
   */
  public SharedPreferences debugPrefs;

  /**
   * Given to the KidAccountAdapter when that adapter is first created.
   */
  public DecimalFormat decimalFormat;

  /**
   * This is the app's AppSettings type, not Android SharedPreferences; here it only records that
   * the family intro has been shown.
   */
  public AppSettings sharedPreferences;

  public EventObserver eventObserver;

  /**
   * Both providers resolve through requireActivity(), so the JuniorViewModel comes from the host
   * activity's store. It outlives this fragment's view and is shared with anything else using that
   * store. It is created the first time getViewModel is called.
   */
  public final Lazy viewModel = FragmentViewModels.createViewModelLazy(
        this, Reflection.getOrCreateKotlinClass(JuniorViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityViewModelFactoryProvider(this));

  /**
   * Reference of the BankID order in progress. startAuthorization sets it; onBankIdResult clears
   * it and hands it on. It is saved under "ORDER_REF", so a result that arrives after the fragment
   * is recreated still finds it.
   */
  public String orderRef;

  /**
   * Registered in the constructor because AndroidX requires registerForActivityResult to be called
   * before the fragment is created.
   */
  public final ActivityResultLauncher<String> bankIdLauncher;

  /**
   * Starts true so card taps lean toward ordering until showKidItems has seen a subscription;
   * only a non-null subscription changes it.
   */
  public boolean isOrderable = true;

  public FamilyAccountFragment() {
    // Passes the layout to BaseFragment, which inflates it; every findViewById below depends on
    // that layout's ids.
    super(com.calmelio.android.R.layout.fragment_family_account);
    ActivityResultLauncher launcher =
          this.registerForActivityResult(
                new BankIdAppContract(),
                result ->{
                  // The contract's Boolean result is passed through, but onBankIdResult does not
                  // look at it.
                  onBankIdResult(this, result);
                });

    Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026orderRef)\n        }\n    }");
    bankIdLauncher = launcher;
  }

  /**
   * Click listener that showKidItems gives the subscription row when the state is "terminated". It
   * records the tap, then opens the details by the subscription's server id. Like the other static
   * helpers, it receives the fragment explicitly from the lambda that calls it.
   */
  public static final void onTerminatedSubscriptionClick(
        FamilyAccountFragment fragment,
        FamilySubscription subscription,
        View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getAnalytics().track(SubscriptionTappedEvent.INSTANCE);
    fragment.getNav().openJuniorSubscriptionDetails(subscription.getServerId());
  }

  /**
   * Listener for the subscription row when the subscription exists and is not terminated.
   */
  public static final void onActiveSubscriptionClick(
        FamilyAccountFragment fragment,
        FamilySubscription subscription,
        View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getAnalytics().track(SubscriptionTappedEvent.INSTANCE);
    fragment.getNav().openJuniorSubscriptionDetails(subscription.getServerId());
  }

  /**
   * Listener that showKidItems gives btnAction for an active subscription; it replaces the one set
   * in onViewCreated.
   */
  public static final void onAddKidClick(FamilyAccountFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getAnalytics().track(AddKidTappedEvent.INSTANCE);
    fragment.getNav().openEnterKidPersonalNumber();
  }

  /**
   * Completes a pending kid's verification once the user returns from BankID. It returns early
   * when no order is stored, so a repeated result does nothing. The reference is cleared before
   * the presenter call, so the same order is never completed twice by this path.
   */
  public static final void onBankIdResult(FamilyAccountFragment fragment, Boolean result) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");

    String orderRef = fragment.getOrderRef();
    if (orderRef == null) {
      return;
    }

    fragment.setOrderRef(null);
    fragment.getPresenter().completeVerifyingPendingKid(orderRef);
  }

  /**
   * Share link shown under a non-empty kid list.
   */
  public static final void onShareLinkClick(
          FamilyAccountFragment fragment,
          View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getAnalytics().track(ShareLinkTappedEvent.INSTANCE);
    fragment.getNav().openJuniorReferralParentShare();
  }

  /**
   * Share link inside the empty-state container.
   */
  public static final void onEmptyShareLinkClick(
          FamilyAccountFragment fragment,
          View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getAnalytics().track(ShareLinkTappedEvent.INSTANCE);
    fragment.getNav().openJuniorReferralParentShare();
  }

  /**
   * Tapping the error layout retries by asking the presenter to reload.
   */
  public static final void onErrorClick(
          FamilyAccountFragment fragment,
          View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getPresenter().refreshData();
  }

  /**
   * Default btnAction listener, installed in onViewCreated until showKidItems replaces it.
   */
  public static final void onActionButtonClick(
          FamilyAccountFragment fragment,
          View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getAnalytics().track(AddKidTappedEvent.INSTANCE);
    fragment.getNav().openEnterKidPersonalNumber();
  }

  /**
   * Observer of the view model's kid-verified value. On true it reloads after local data is
   * deleted, then leaves for the subscription offer. It consumes the flag so the value is not
   * acted on again, because LiveData hands the last value to every new observer, such as the one
   * added for the next view.
   */
  public static final void onKidVerified(FamilyAccountFragment fragment, Boolean result) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullExpressionValue(result, "it");

    if (result) {
      fragment.getPresenter().refreshByDeleteLocalData();
      fragment.showNoSubscription();
      fragment.getViewModel().consumeKidVerified();
    }
  }

  /**
   * Listener btnAction gets when there is no subscription; it leaves for the subscription offer.
   */
  public static final void onActivateSubscriptionClick(
          FamilyAccountFragment fragment,
          View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.showNoSubscription();
  }

  /**
   * The family account only leads on to the pending invitation or the offer: it leaves the back
   * stack first, so Back from them returns where the user came from instead of to this screen,
   * which would load and open them again.
   */
  @Override
  public void showInvitationDetails() {
    getNav().goBack();
    getNav().openInvitation();
  }

  public final void setDebugPrefs(SharedPreferences sharedPreferences) {
    Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
    this.debugPrefs = sharedPreferences;
  }

  public final void setOrderRef(String orderRef) {
    this.orderRef = orderRef;
  }

  /**
   * Pending kids cannot be opened; for any other kid the tap is recorded and that kid's
   * transactions open, along with the item's subscription.
   */
  @Override
  public void onItemClicked(KidItem item) {
    Intrinsics.checkNotNullParameter(item, "item");

    if (item.getKid().isPendingKid()) {
      return;
    }

    getAnalytics()
          .track(ChildDetailsTappedEvent.INSTANCE);

    getNav().openKidTransactions(
          item.getKid(),
          item.getSubscription());
  }

  @Override
  public void onPendingKidVerified() {
    // Builds an informational dialog with only an OK button, using the factory's defaults for the
    // remaining options.
    MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(
            MessageDialogFragment.FACTORY,
            getString(com.calmelio.android.R.string.family_bankid_verification_success_dialog_title),
            getString(com.calmelio.android.R.string.family_bankid_verification_success_dialog_message),
            null,
            getString(com.calmelio.android.R.string.general_button_ok),
            null, true, false, false, 212, null);

    // The tag names the dialog for the DialogManager.
    DialogManager.showMessageDialog(
            getActivity(),
            dialog,
            "pendingKidVerifiedDlg::TAG");
  }

  /**
   * Pops this screen first, then opens the subscription offer, so Back from the offer does not
   * return here.
   */
  @Override
  public void showNoSubscription() {
    getNav().goBack();
    getNav().openJuniorSubscriptionOffer(false);
  }

  /**
   * Picks the action for a kid's card button. A pending kid starts verification through the
   * presenter, which leads to startAuthorization. Otherwise the card state decides: UNACTIVATED
   * opens card activation; NOT_ORDERED or CONTRACT_SIGNED orders a card when isOrderable is set
   * and opens a transfer when it is not; ACTIVE opens a transfer. A null or any other state does
   * nothing. For example, a kid with state NOT_ORDERED under a subscription whose owner is false
   * opens a transfer.
   */
  @Override
  public void onActionClicked(KidItem item) {
    Intrinsics.checkNotNullParameter(item, "item");

    if (item.getKid().isPendingKid()) {
      getPresenter()
            .startVerifyingPendingKid(item.getKid().getId());
      return;
    }

    // The switch compares exact, case-sensitive strings; a null state would throw in a String
    // switch, hence the guard.
    String status = item.getKid().getCardState();
    if (status != null) {
      switch (status) {
        case "UNACTIVATED":
          getAnalytics().track(ActivateCardTappedEvent.INSTANCE);
          getNav()
                .openMarqetaActivateCardBack(
                      item.getKid().getName(),
                      item.getKid().getId(),
                      true,
                      true);
          return;
        case "NOT_ORDERED":
        case "CONTRACT_SIGNED":
          if (isOrderable) {
            getAnalytics().track(OrderCardTappedEvent.INSTANCE);

            getNav().openCard(item.getKid().getId(), false, true, false, 0);
          } else {
            // The transfer screen receives the kid's id, name and balance as an unsigned amount
            // text built with balanceFormat.
            getNav()
                  .openTransferHost(
                        item.getKid().getId(),
                        item.getKid()
                              .getName(),
                        item.getKid()
                              .getBalance()
                              .getUnSignedAmountString(
                                    getBalanceFormat(),
                                    requireContext()));
          }
          return;
        case "ACTIVE":
          getNav()
                .openTransferHost(
                      item.getKid()
                            .getId(),
                      item.getKid().getName(),
                      item.getKid()
                            .getBalance()
                            .getUnSignedAmountString(
                                  getBalanceFormat(),
                                  requireContext()));
          return;
      }
    }
  }

  @Override
  public void showInvitation(SubscriptionInvitation subscriptionInvitation) {
    Intrinsics.checkNotNullParameter(subscriptionInvitation, "subscriptionInvitation");
    getViewModel().setSubscriptionInvitation(subscriptionInvitation);
  }

  @Override
  public void showKidItems(List<KidItem> itemList, FamilySubscription subscription) {
    Intrinsics.checkNotNullParameter(itemList, "itemList");

    // Empty list: the adapter is cleared and the empty container replaces the list. The list's
    // share link hides because the empty container has its own.
    if (itemList.isEmpty()) {

      KidAccountAdapter adapter = this.adapter;
      if (adapter != null) {
        adapter.clearItems();
      }

      View view = getView();
      ((RecyclerView) (view == null ? null : view.findViewById(ViewIds2.recyclerView)))
            .setVisibility(View.GONE);

      View view2 = getView();
      ((LinearLayout) (view2 == null ? null : view2.findViewById(ViewIds2.emptyContainer)))
            .setVisibility(View.VISIBLE);

      View view3 = getView();
      ((TextView) (view3 == null ? null : view3.findViewById(ViewIds2.tvShareLink)))
            .setVisibility(View.GONE);
    } else {
      // Non-empty list: the adapter gets the new items and the list with its share link is shown.
      KidAccountAdapter adapter = this.adapter;
      if (adapter != null) {
        adapter.setItems(itemList);
      }

      View view = getView();
      ((RecyclerView) (view == null ? null : view.findViewById(ViewIds2.recyclerView)))
            .setVisibility(View.VISIBLE);

      View view2 = getView();
      ((LinearLayout) (view2 == null ? null : view2.findViewById(ViewIds2.emptyContainer)))
            .setVisibility(View.GONE);

      View view3 = getView();
      ((TextView) (view3 == null ? null : view3.findViewById(ViewIds2.tvShareLink)))
            .setVisibility(View.VISIBLE);
    }

    // Without a subscription the action button becomes "activate subscription", which showNoSubscription
    // turns into opening the subscription offer.
    if (subscription == null) {
      View view = getView();
      ((TextView) (view == null ? null : view.findViewById(ViewIds2.tvSubscriptionLabel)))
            .setVisibility(View.GONE);

      View view2 = getView();
      ((ClickableTextField) (view2 == null ? null : view2.findViewById(ViewIds2.ctSubscription)))
            .setVisibility(View.GONE);

      // Removing the listener keeps the hidden row from opening details with a previous
      // subscription.
      View view3 = getView();
      ((ClickableTextField) (view3 == null ? null : view3.findViewById(ViewIds2.ctSubscription)))
            .setOnClickListener(null);

      View view4 = getView();
      ((TextView) (view4 == null ? null : view4.findViewById(ViewIds2.tvEmptyDescription)))
            .setText(
                    getString(
                        com.calmelio.android.R.string.empty_family_account_description_no_subscription));

      View view5 = getView();
      ((Button) (view5 == null ? null : view5.findViewById(ViewIds2.btnAction)))
            .setText(
                    getString(com.calmelio.android.R.string.family_account_button_activate_subscription));

      View view6 = getView();
      ((Button) (view6 == null ? null : view6.findViewById(ViewIds2.btnAction)))
            .setOnClickListener(
                  v -> onActivateSubscriptionClick(this, v));
    } else if (Intrinsics.areEqual(subscription.getState(), "terminated")) {
      View view = getView();
      ((TextView) (view == null ? null : view.findViewById(ViewIds2.tvSubscriptionLabel)))
            .setVisibility(View.VISIBLE);

      View view2 = getView();
      ((ClickableTextField) (view2 == null ? null : view2.findViewById(ViewIds2.ctSubscription)))
            .setVisibility(View.VISIBLE);

      View view3 = getView();
      ((ClickableTextField) (view3 == null ? null : view3.findViewById(ViewIds2.ctSubscription)))
            .setOnClickListener(
                  v -> onTerminatedSubscriptionClick(this, subscription, v));

      View view4 = getView();
      ((TextView) (view4 == null ? null : view4.findViewById(ViewIds2.tvEmptyDescription)))
            .setText(
                    getString(
                        com.calmelio.android.R.string.empty_family_account_description_no_subscription));

      // Only the visibility changes here; btnAction keeps whatever text and listener it had
      // before.
      View view5 = getView();
      ((Button) (view5 == null ? null : view5.findViewById(ViewIds2.btnAction)))
            .setVisibility(View.GONE);
    } else {
      View view = getView();
      ((TextView) (view == null ? null : view.findViewById(ViewIds2.tvSubscriptionLabel)))
            .setVisibility(View.VISIBLE);

      View view2 = getView();
      ((ClickableTextField) (view2 == null ? null : view2.findViewById(ViewIds2.ctSubscription)))
            .setVisibility(View.VISIBLE);

      View view3 = getView();
      ((ClickableTextField) (view3 == null ? null : view3.findViewById(ViewIds2.ctSubscription)))
            .setOnClickListener(
                  v -> onActiveSubscriptionClick(this, subscription, v));

      View view4 = getView();
      ((TextView) (view4 == null ? null : view4.findViewById(ViewIds2.tvEmptyDescription)))
            .setText(
                    getString(
                        com.calmelio.android.R.string.empty_family_account_description_subscription_active));

      View view5 = getView();
      ((Button) (view5 == null ? null : view5.findViewById(ViewIds2.btnAction)))
            .setText(
                    getString(com.calmelio.android.R.string.family_account_button_add_kid));

      View view6 = getView();
      ((Button) (view6 == null ? null : view6.findViewById(ViewIds2.btnAction)))
            .setOnClickListener(
                  v -> onAddKidClick(this, v));
    }

    // Example: a subscription in state "active" with owner false and an empty list. btnAction ends
    // hidden, and the empty header and description switch to the second-parent texts, replacing
    // the description set above.
    if (subscription != null) {
      boolean orderable = subscription.getOwner();
      isOrderable = orderable;
      KidAccountAdapter adapter3 = this.adapter;
      if (adapter3 != null) {
        adapter3.setOrderMode(orderable);
      }

      // btnAction is shown only to the owner of a subscription that is not terminated.
      if (orderable && !Intrinsics.areEqual(subscription.getState(), "terminated")) {
        View view = getView();
        ((Button) (view == null ? null : view.findViewById(ViewIds2.btnAction)))
              .setVisibility(View.VISIBLE);
      } else {
        View view2 = getView();
        ((Button) (view2 == null ? null : view2.findViewById(ViewIds2.btnAction)))
              .setVisibility(View.GONE);
        // The second-parent texts apply only to the empty state, because those views sit in the
        // empty container.
        if (itemList.isEmpty()) {
          View view3 = getView();
          ((TextView) (view3 == null ? null : view3.findViewById(ViewIds2.tvEmptyHeader)))
                .setText(
                        getString(
                                com.calmelio.android.R.string.empty_second_parent_account_header));

          View view4 = getView();
          ((TextView) (view4 == null ? null : view4.findViewById(ViewIds2.tvEmptyDescription)))
                .setText(
                        getString(com.calmelio.android.R.string.empty_second_parent_description));
        }
      }
    }
  }

  @Override
  public void hideLoading() {
    View view = getView();

    if (((SpinningProgressBar) (view == null ? null : view.findViewById(ViewIds2.progressBar)))
          .getVisibility() == View.GONE) {
      return;
    }
    View view2 = getView();
    ((SpinningProgressBar) (view2 == null ? null : view2.findViewById(ViewIds2.progressBar)))
          .setVisibility(View.GONE);

    View view3 = getView();
    ((LinearLayout) (view3 == null ? null : view3.findViewById(ViewIds2.layoutError)))
          .setVisibility(View.GONE);

    View view4 = getView();
    ((ConstraintLayout) (view4 == null ? null : view4.findViewById(ViewIds2.clData)))
          .setVisibility(View.VISIBLE);

    // Forces the action button visible even if showKidItems hid it; which of the two wins depends
    // on the order the presenter calls them.
    View view5 = getView();
    ((Button)  (view5 == null ? null : view5.findViewById(ViewIds2.btnAction)))
          .setVisibility(View.VISIBLE);
  }

  @Override
  public void showLoading() {
    KidAccountAdapter adapter = this.adapter;

    if (adapter != null) {
      adapter.setItems(CollectionsKt.emptyList());
    }

    View view = getView();
    ((SpinningProgressBar) (view == null ? null : (SpinningProgressBar) view
          .findViewById(ViewIds2.progressBar)))
          .setVisibility(View.VISIBLE);

    View view2 = getView();
    ((LinearLayout) (view2 == null ? null : (LinearLayout) view2
          .findViewById(ViewIds2.layoutError)))
          .setVisibility(View.GONE);

    View view3 = getView();
    ((ConstraintLayout) (view3 == null ? null : (ConstraintLayout) view3
          .findViewById(ViewIds2.clData)))
          .setVisibility(View.GONE);

    View view4 = getView();
    ((Button) (view4 == null ? null : (Button) view4.findViewById(ViewIds2.btnAction)))
          .setVisibility(View.GONE);

    View view5 = getView();
    ((LinearLayout) (view5 == null ? null : view5.findViewById(ViewIds2.emptyContainer)))
          .setVisibility(View.GONE);
  }

  @Override
  public void close() {
    getNav().goBack();
  }

  @Override
  public void showError() {
    KidAccountAdapter adapter = this.adapter;

    if (adapter != null) {
      adapter.setItems(CollectionsKt.emptyList());
    }

    View view = getView();
    ((SpinningProgressBar) (view == null ? null : (SpinningProgressBar) view
          .findViewById(ViewIds2.progressBar)))
          .setVisibility(View.GONE);

    View view2 = getView();
    ((LinearLayout) (view2 == null ? null : (LinearLayout) view2
          .findViewById(ViewIds2.layoutError)))
          .setVisibility(View.VISIBLE);

    View view3 = getView();
    ((ConstraintLayout) (view3 == null ? null : (ConstraintLayout) view3
          .findViewById(ViewIds2.clData)))
          .setVisibility(View.GONE);

    View view4 = getView();
    ((Button)  (view4 == null ? null : view4.findViewById(ViewIds2.btnAction)))
          .setVisibility(View.GONE);
  }

  @Override
  public void startAuthorization(String url, String orderRef) {
    Intrinsics.checkNotNullParameter(orderRef, "orderRef");

    setOrderRef(orderRef);

    try {
      bankIdLauncher.launch(url);
    } catch (ActivityNotFoundException exception) {

      getEventObserver()
            .onEvent(
                  AlertDialogFragment.COMPANION.newInstance(
                        DialogPresenter.factory.createBankIdNotInstalledDialog(
                              requireContext(),
                              new ProvisioningInfo(
                                    com.calmelio.android.R.string.bank_id_not_installed_dialog_title,
                                    com.calmelio.android.R.string.bank_id_not_installed_dialog_message,
                                    BankIdResources.INSTANCE.getInstallIconRes()))));
    }
  }

  /**
   * Each getter below returns its field, or throws UninitializedPropertyAccessException naming the
   * field when it was never set; the trailing return null is never reached.
   */
  public final Analytics getAnalytics() {
    Analytics analytics = this.analytics;
    if (analytics != null) {
      return analytics;
    }
    Intrinsics.throwUninitializedPropertyAccessException("analytics");
    return null;
  }

  public final DecimalFormat getBalanceFormat() {
    DecimalFormat decimalFormat = this.balanceFormat;
    if (decimalFormat != null) {
      return decimalFormat;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("balanceFormat");
      return null;
    }
  }

  public final SharedPreferences getDebugPrefs() {
    SharedPreferences sharedPreferences = this.debugPrefs;
    if (sharedPreferences != null) {
      return sharedPreferences;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("debugPrefs");
      return null;
    }
  }

  public final DecimalFormat getDecimalFormat() {
    DecimalFormat decimalFormat = this.decimalFormat;
    if (decimalFormat != null) {
      return decimalFormat;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("decimalFormat");
      return null;
    }
  }

  public final EventBus getEventBus() {
    EventBus eventBus = this.eventBus;
    if (eventBus != null) {
      return eventBus;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("eventBus");
      return null;
    }
  }

  public final EventObserver getEventObserver() {
    EventObserver eventObserver = this.eventObserver;
    if (eventObserver != null) {
      return eventObserver;
    }
    Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
    return null;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // Mode 0 is Context.MODE_PRIVATE.
    SharedPreferences sharedPreferences =
            requireContext().getSharedPreferences(
                "debug_prefs",
                0);

    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireContext().getShar\u2026s\", Context.MODE_PRIVATE)");
    setDebugPrefs(sharedPreferences);

    // Restores the pending BankID order after recreation; on a fresh start it stays null, so a
    // stray result is ignored.
    orderRef = bundle == null ? null : bundle.getString("ORDER_REF");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    getEventBus().unregister(this);

    getPresenter().unsubscribe();

  }

  /**
   * EventBus delivers on the main thread, where the presenter's reload and any view updates it
   * triggers can run.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onMessageEvent(CardEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");

    // Only CardEvent.Changed triggers a reload; other CardEvent kinds are ignored.
    if (event instanceof CardEvent.Changed) {
      getPresenter().refreshData();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "outState");
    super.onSaveInstanceState(bundle);

    // Saves the pending BankID order, which may be null, for onCreate to read back.
    bundle.putString("ORDER_REF", orderRef);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);

    View view2 = getView();
    View toolbar  =(view2 == null ? null : view2.findViewById(ViewIds2.toolbar));
    // A missing toolbar makes this check throw before any other setup.
    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
    ViewExtensions.applyTopInsets(toolbar);

    ViewExtensions.applyBottomInsets(view);

    View view4 = getView();
    ToolbarView toolbarView = (ToolbarView) (view4 == null ? null : view4.findViewById(ViewIds2.toolbar));
    Context context = getContext();
    toolbarView
          .setActionDrawable(
                  context == null
                        ? null
                        : ContextExtensionsKt.getDrawable(context, com.calmelio.android.R.drawable.vector_navbar_close));

    // The toolbar's navigation is turned off; the close icon set above is the only way out from
    // the toolbar.
    View view5 = getView();
    ((ToolbarView) (view5 == null ? null : view5.findViewById(ViewIds2.toolbar)))
          .setNavigationEnabled(false);

    View view6 = getView();
    // Closes the screen through the activity's back handling when the toolbar action is tapped.
    final class BackPressedListener extends Lambda implements Function1 {
      public final void onActionClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ComponentActivity activity = FamilyAccountFragment.this.getActivity();
        if (activity != null) {
          // Routes the close action through the activity's back handling, not the navigator.
          activity.onBackPressed();
        }
      }

      @Override
      public Object invoke(Object argument) {
        onActionClick((View) argument);
        return Unit.INSTANCE;
      }

      public BackPressedListener() {
        super(1);
      }
    }
    ((ToolbarView) (view6 == null ? null : view6.findViewById(ViewIds2.toolbar)))
          .setOnActionClickListener(
                  new BackPressedListener());

    // Registered per view and removed in onDestroyView; @Subscribe on onMessageEvent makes this
    // fragment a valid subscriber.
    getEventBus().register(this);

    // The adapter is kept across view recreation and attached to each new view's RecyclerView.
    if (adapter == null) {
      adapter = new KidAccountAdapter(this, getDecimalFormat());
    }
    {
      View view7 = getView();
      ((RecyclerView) (view7 == null ? null : view7.findViewById(ViewIds2.recyclerView)))
            .setAdapter(adapter);

      // Nested scrolling is off so the list scrolls with its parent instead of on its own.
      View view8 = getView();
      ((RecyclerView) (view8 == null ? null : view8.findViewById(ViewIds2.recyclerView)))
            .setNestedScrollingEnabled(false);

      View view9 = getView();
      ((RecyclerView) (view9 == null ? null : view9.findViewById(ViewIds2.recyclerView)))
            .setOverScrollMode(View.OVER_SCROLL_NEVER);

      View view10 = getView();
      ((RecyclerView) (view10 == null ? null : view10.findViewById(ViewIds2.recyclerView)))
            .setLayoutManager(
                  new LinearLayoutManager(getContext()));
    }

    View view11 = getView();
    ((TextView) (view11 == null ? null : view11.findViewById(ViewIds2.tvShareLink)))
          .setVisibility(View.VISIBLE);

    // The share link starts visible; showKidItems hides it when the list is empty.
    View view12 = getView();
    ((TextView) (view12 == null ? null : view12.findViewById(ViewIds2.tvShareLink)))
            .setOnClickListener(
                  v -> onShareLinkClick(this, v));

    View view13 = getView();
    ((TextView) (view13 == null ? null : view13.findViewById(ViewIds2.tvEmptyShareLink)))
            .setOnClickListener(
                  v -> onEmptyShareLinkClick(this, v));

    View view14 = getView();
    ((LinearLayout) (view14 == null ? null : view14.findViewById(ViewIds2.layoutError)))
            .setOnClickListener(
                  v -> onErrorClick(this, v));

    View view15 = getView();
    ((Button) (view15 == null ? null : view15.findViewById(ViewIds2.btnAction)))
            .setOnClickListener(
                  v -> onActionButtonClick(this, v));

    // Marks the family intro as seen each time a view is created here.
    getSharedPreferences().setFamilyIntroShown(true);

    // Observing with the view's lifecycle owner removes the observer when the view is destroyed,
    // so a recreated view adds a new observer without stacking duplicates.
    getViewModel().getKidVerified()
          .observe(
                  getViewLifecycleOwner(),
                  result -> onKidVerified(this, result));

    // The auth method is read from the debug prefs set in onCreate, which always runs before
    // onViewCreated.
    getPresenter().attachView(this, AuthMethod.Companion.fromPreferences(getDebugPrefs()));
  }

  public final JuniorViewModel getViewModel() {
    // The first call creates or fetches the activity-scoped view model; later calls return the
    // same instance.
    return (JuniorViewModel) viewModel.getValue();
  }

  public final AppNavigator getNav() {
    AppNavigator nav = this.nav;
    if (nav != null) {
      return nav;
    }
    Intrinsics.throwUninitializedPropertyAccessException("nav");
    return null;
  }

  public final String getOrderRef() {
    return orderRef;
  }

  public final FamilyAccountContract getPresenter() {
    FamilyAccountContract presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  public final AppSettings getSharedPreferences() {
    AppSettings sharedPreferences = this.sharedPreferences;
    if (sharedPreferences != null) {
      return sharedPreferences;
    }
    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
    return null;
  }

  @Override
  public void showTncUpdate() {
    CharSequence charSequence = getText(com.calmelio.android.R.string.dialog_junior_terms_and_conditions_message);
    Intrinsics.checkNotNullExpressionValue(charSequence, "getText(com.calmelio.andro\u2026s_and_conditions_message)");

    ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults
          (ConfirmDialogFragment.BUILDER,
          getString(com.calmelio.android.R.string.dialog_junior_terms_and_conditions_title),
          SpanHelper.INSTANCE.withSpan(charSequence, new ClickableSpan() {
              @Override
              public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                getNav()
                      .openJuniorTermsAndConditions();
              }

              @Override
              public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint
                      .setColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    com.calmelio.android.R.color.highlight_0));
              }
            }),
            null,
            getString(com.calmelio.android.R.string.dialog_junior_terms_and_conditions_button_positive),
            getString(com.calmelio.android.R.string.dialog_junior_terms_and_conditions_button_negative),
            null,
            null, false, false, false, 356, null);

    // Only the positive and negative buttons have effects; cancelling leaves the user on this
    // screen without accepting.
    dialog.setListener(new ConfirmDialogFragment.DialogListener() {
      @Override
      public void onCancelled(Bundle bundle) {

      }

      @Override
      public void onNegative(Bundle bundle) {
        getNav().goBack();
      }

      @Override
      public void onPositive(Bundle bundle) {
        getPresenter().acceptFamilyTnC();
      }
    });

    DialogManager.showConfirmDialog(
          getActivity(),
          dialog,
          "FamilyTnCDlg::TAG");
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
