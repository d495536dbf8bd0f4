/*
 * Screen that shows a contract PDF and lets the user sign it through an activity started with
 * BankIdAppContract. The view model supplies the contract file and flow data, and the sign button
 * asks it to start signing. Its state stream drives a global loader. Its events stream drives
 * error reporting, launching the signing activity, a not-installed dialog and, on success,
 * analytics, bus events and navigation. Whatever the launched activity returns, control goes back
 * to the view model through completeBankIdSigningAndApply.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.cardordering.SveaContractViewModel;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.github.barteksc.pdfviewer.PDFView;

public final class SveaContractFragment extends BaseFragment {

  /**
   * Created on the first getViewModel call; the store comes from ViewModelStoreProvider wrapping a
   * FragmentProvider for this fragment, and the null factory producer leaves the fragment's
   * default factory in use.
   */
  public final Lazy viewModel$delegate;
  /**
   * These fields start null; each getter below throws UninitializedPropertyAccessException naming
   * the field if it is still null when read.
   */
  public Analytics analytics;
  public Session session;
  public EventObserver eventObserver;
  public ApiErrorHandler errorHandler;
  public AppNavigator nav;
  public EventBus eventBus;
  public final ActivityResultLauncher<String> signLauncher;


  static {
    new Companion(null);
  }

  public SveaContractFragment() {
    super(R.layout.fragment_svea_contract);
    viewModel$delegate =
        FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SveaContractViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)),
            this::getDefaultViewModelCreationExtras,
            null);
    // Registered in the constructor because AndroidX only accepts result registrations before the
    // fragment is created; the result value is ignored, so signing is completed on every return,
    // cancel included.
    signLauncher =
        registerForActivityResult(
            new BankIdAppContract(),
            result -> {
              SveaContractFragment.this.getViewModel().completeBankIdSigningAndApply();
            });
  }

  public final Analytics getAnalytics() {
    Analytics analytics = this.analytics;
    if (analytics != null) {
      return analytics;
    }
    // This call always throws, so the null return after it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("analytics");
    return null;
  }

  public final EventObserver getEventObserver() {
    EventObserver eventObserver = this.eventObserver;
    if (eventObserver != null) {
      return eventObserver;
    }
    Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
    return null;
  }

  public final ApiErrorHandler getErrorHandler() {
    ApiErrorHandler errorHandler = this.errorHandler;
    if (errorHandler != null) {
      return errorHandler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
    return null;
  }

  public final AppNavigator getNav() {
    AppNavigator nav = this.nav;
    if (nav != null) {
      return nav;
    }
    Intrinsics.throwUninitializedPropertyAccessException("nav");
    return null;
  }

  public final EventBus getEventBus() {
    EventBus eventBus = this.eventBus;
    if (eventBus != null) {
      return eventBus;
    }
    Intrinsics.throwUninitializedPropertyAccessException("eventBus");
    return null;
  }

  public final SveaContractViewModel getViewModel() {
    return (SveaContractViewModel) this.viewModel$delegate.getValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ViewExtensions.applyTopInsets(
        getView() == null ? null : getView().findViewById(ViewIds2.toolbar));
    ViewExtensions.applyBottomInsets(view);
    // Kotlin Function1 for the toolbar's navigation click; it forwards to the activity's back
    // handling and does nothing once the fragment is detached and getActivity is null.
    final class BackClickHandler extends Lambda implements Function1 {
      public final void onBackClicked(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ComponentActivity activity = SveaContractFragment.this.getActivity();
        if (activity != null) {
          activity.onBackPressed();
        }
      }

      @Override
      public Object invoke(Object o) {
        this.onBackClicked((View) o);
        return Unit.INSTANCE;
      }

      public BackClickHandler() {
        super(1);
      }
    }
    ((ToolbarView) (getView() == null ? null : getView().findViewById(ViewIds2.toolbar)))
        .setOnNavigationClickListener(new BackClickHandler());
    ((ToolbarView) (getView() == null ? null : getView().findViewById(ViewIds2.toolbar)))
        .setTitle(this.getString(R.string.svea_contract_title_parent));
    ((Button) (getView() == null ? null : getView().findViewById(ViewIds2.btnSign)))
        .setOnClickListener((View v) -> {
          SveaContractFragment.this.getAnalytics().track(SignEvents.SIGN_CLICKED);
          SveaContractFragment.this.getViewModel().initiateBankIdSigning();
        });
    ((Button) (getView() == null ? null : getView().findViewById(ViewIds2.btnSign)))
        .setText(
            SveaContractFragment.this.getViewModel().getOrderCardFlowData().isKidFlow()
                ? this.getString(R.string.svea_contract_button_sign_parent_junior)
                : this.getString(R.string.svea_contract_button_sign));
    ((PDFView) (getView() == null ? null : getView().findViewById(ViewIds2.pdfView)))
        .fromUri(android.net.Uri.fromFile(SveaContractFragment.this.getViewModel().getOrderCardFlowData().getContractFile()))
        .load();
    // Both observers use the view's lifecycle owner, so they stop with the view and are registered
    // again on each onViewCreated.
    SveaContractFragment.this.getViewModel()
        .state
        .observe(
            this.getViewLifecycleOwner(),
            kyc -> {
              // Only Loading and Loaded change the loader; any other state value is ignored.
              if (Intrinsics.areEqual(kyc, BaseViewModel.CardEffectEvent.Loading)) {
                SveaContractFragment.this.getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
              } else if (Intrinsics.areEqual(kyc, BaseViewModel.CardEffectEvent.Loaded)) {
                SveaContractFragment.this.getNav().dismissGlobalLoader();
              }
            });
    SveaContractFragment.this.getViewModel()
        .events
        .observe(
            this.getViewLifecycleOwner(),
            contractEvent -> {
              // Events are matched by type in this order, and an event of any other type is
              // ignored.
              if (contractEvent instanceof BaseViewModel.Event.Error) {
                SveaContractFragment.this.showSigningError((BaseViewModel.Event.Error) contractEvent);
              } else if (contractEvent instanceof SveaContractViewModel.SigningSucceededEvent) {
                // Analytics are recorded and both bus events posted before the order's success
                // screen opens.
                SveaContractFragment.this.onContractSigned();
                // CardOrdered is posted before Changed, and popToCardOnboarding runs before the
                // success screen is opened.
                SveaContractFragment.this.getEventBus().post(CardEvent.CardOrdered.INSTANCE);
                SveaContractFragment.this.getEventBus().post(CardEvent.Changed.INSTANCE);
                SveaContractFragment.this.getNav().popToCardOnboarding();
                SveaContractFragment.this.getNav().openMarqetaOrderCardSuccess();
              } else if (contractEvent instanceof SveaContractViewModel.ParentSigningRequiredEvent) {
                SveaContractFragment.this.launchBankIdApp();
              } else if (contractEvent instanceof SveaContractViewModel.CloseScreenEvent) {
                // A CloseScreenEvent is answered with the not-installed dialog from
                // showBankIdNotInstalled.
                SveaContractFragment.this.showBankIdNotInstalled();
              } else if (contractEvent instanceof SveaContractViewModel.DismissEvent) {
                SveaContractFragment.this.getNav().dismissGlobalLoader();
              }

            });
  }

  /**
   * Called from the success branch before any bus event is posted; the card id in the flow data
   * decides whether SUCCESS follows CONTRACT_SIGNED.
   */
  public final void onContractSigned() {
    this.getAnalytics().track(CardOrderEvents.CONTRACT_SIGNED);
    // Reorders record only the signing, not the order success event.
    if (SveaContractFragment.this.getViewModel().getOrderCardFlowData().getCardId() == null) {
      this.getAnalytics().track(CardOrderEvents.SUCCESS);
    }
  }

  public final void showSigningError(BaseViewModel.Event.Error contractEvent) {
    // The view model's error goes through the error handler's toResult, and whatever that returns
    // is handed to the event observer.
    this.getEventObserver().onEvent(this.getErrorHandler().toResult(contractEvent.error));
  }

  public final void launchBankIdApp() {
    try {
      // Null is passed as the input; if no activity can handle the launch,
      // resetStateAndCloseScreen is called instead of letting the exception escape.
      this.signLauncher.launch(null);
    } catch (ActivityNotFoundException e) {
      SveaContractFragment.this.getViewModel().resetStateAndCloseScreen();
    }

  }

  public final void showBankIdNotInstalled() {
    EventObserver observer = this.getEventObserver();
    AlertDialogFragment.Companion dialogs = AlertDialogFragment.COMPANION;
    DialogPresenter.DialogFactory factory = DialogPresenter.factory;
    // requireContext throws IllegalStateException if the fragment is not attached.
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    // The dialog is built from the title and message resources plus the install icon, wrapped by
    // AlertDialogFragment's newInstance and handed to the event observer.
    observer.onEvent(
        dialogs.newInstance(
            factory.createBankIdNotInstalledDialog(
                context,
                new ProvisioningInfo(
                    R.string.bank_id_not_installed_dialog_title,
                    R.string.bank_id_not_installed_dialog_message,
                    BankIdResources.INSTANCE.getInstallIconRes()))));
  }

  /**
   * Has no members of its own; the static block creates one instance that is not kept, and the
   * marker constructor only delegates to the no-argument one.
   */
  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
