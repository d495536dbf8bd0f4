package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.cardordering.SveaContractViewModel;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Shows the contract PDF, drives BankID signing through the view model and moves the card order
 * flow on when signing finishes.
 */
public final class SveaContractFragment extends BaseFragment6 {

  public final Lazy viewModel$delegate;
  public Analytics analytics;
  public Session session;
  public EventObserver2 eventObserver;
  public ApiErrorHandler errorHandler;
  public AppNavigator nav;
  public org.greenrobot.eventbus.a eventBus;
  public final ActivityResultLauncher<String> signLauncher;


  static {
    new Companion(null);
  }

  public SveaContractFragment() {
    super(R.layout.fragment_svea_contract);
    viewModel$delegate =
        FragmentViewModels.createViewModelLazy(
            this,
            ClassReference.forClass(SveaContractViewModel.class),
            new ViewModelStoreLambda(new FragmentProvider(this)),
            null);
    // Registered in the constructor because result launchers must be registered before the
    // fragment is started; any result, including cancel, completes signing.
    signLauncher =
        registerForActivityResult(
            new DialogUtils.DialogManager(),
            result -> {
              SveaContractFragment.this.getViewModel().completeBankIdSigningAndApply();
            });
  }

  /**
   * Injected fields are read through these getters, which throw if injection has not run yet.
   */
  public final Analytics getAnalytics() {
    Analytics analytics = this.analytics;
    if (analytics != null) {
      return analytics;
    }
    Intrinsics.throwUninitialized("analytics");
    return null;
  }

  public final EventObserver2 getEventObserver() {
    EventObserver2 eventObserver = this.eventObserver;
    if (eventObserver != null) {
      return eventObserver;
    }
    Intrinsics.throwUninitialized("eventObserver");
    return null;
  }

  public final ApiErrorHandler getErrorHandler() {
    ApiErrorHandler errorHandler = this.errorHandler;
    if (errorHandler != null) {
      return errorHandler;
    }
    Intrinsics.throwUninitialized("errorHandler");
    return null;
  }

  public final AppNavigator getNav() {
    AppNavigator nav = this.nav;
    if (nav != null) {
      return nav;
    }
    Intrinsics.throwUninitialized("nav");
    return null;
  }

  public final org.greenrobot.eventbus.a getEventBus() {
    org.greenrobot.eventbus.a eventBus = this.eventBus;
    if (eventBus != null) {
      return eventBus;
    }
    Intrinsics.throwUninitialized("eventBus");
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
    Intrinsics.checkParameterNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Toolbar takes the status bar inset and the root view the navigation bar inset.
    ViewExtensions.applyStatusBarInsets(
        getView() == null ? null : getView().findViewById(ViewIds2.toolbar), null, false, 3, null);
    ViewExtensions.applyNavigationBarInsets(view, null, false, 3, null);
    final class BackClickHandler extends Lambda implements Function1 {
      public final void onBackClicked(View it) {
        Intrinsics.checkParameterNotNull(it, "it");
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
          SveaContractFragment.this.getAnalytics().trackEvent(SignEvents.SIGN_CLICKED);
          SveaContractFragment.this.getViewModel().initiateBankIdSigning();
        });
    ((Button) (getView() == null ? null : getView().findViewById(ViewIds2.btnSign)))
        .setText(
            SveaContractFragment.this.getViewModel().getOrderCardFlowData().isJunior()
                ? this.getString(R.string.svea_contract_button_sign_parent_junior)
                : this.getString(R.string.svea_contract_button_sign));
    ((PDFView) (getView() == null ? null : getView().findViewById(ViewIds2.pdfView)))
        .B(SveaContractFragment.this.getViewModel().getOrderCardFlowData().getContractFile())
        .g(1)
        .f();
    // Observed with the view lifecycle so updates stop when the view is destroyed; Approved moves
    // to the next step, Aborted closes the flow, other states are ignored.
    SveaContractFragment.this.getViewModel()
        .getState()
        .observe(
            this.getViewLifecycleOwner(),
            (KycEvents.KycState kyc) -> {
              if (Intrinsics.areEqual(kyc, KycEvents.KycState.Approved.INSTANCE)) {
                AppNavigator.openNextStep$default(SveaContractFragment.this.getNav(), null, 0, 3, null);
              } else if (Intrinsics.areEqual(kyc, KycEvents.KycState.Aborted.INSTANCE)) {
                SveaContractFragment.this.getNav().closeFlow();
              }
            });
    SveaContractFragment.this.getViewModel()
        .getEvents()
        .observe(
            this.getViewLifecycleOwner(),
            (KycEvents.KycEvent contractEvent) -> {
              if (contractEvent instanceof KycEvents.KycEvent.KycErrorEvent) {
                SveaContractFragment.this.showSigningError((KycEvents.KycEvent.KycErrorEvent) contractEvent);
              } else if (contractEvent instanceof SveaContractViewModel.SigningSucceededEvent) {
                // Analytics are recorded and both bus events posted before the screen finishes
                // with its message.
                SveaContractFragment.this.onContractSigned();
                SveaContractFragment.this.getEventBus().l(AppEvents.CardOrdered.INSTANCE);
                SveaContractFragment.this.getEventBus().l(AppEvents.CardsChanged.INSTANCE);
                SveaContractFragment.this.getNav().finishWithMessage(SveaContractFragment.this.getString(R.string.swish_topup_card_ordered_message));
              } else if (contractEvent instanceof SveaContractViewModel.ParentSigningRequiredEvent) {
                SveaContractFragment.this.launchBankIdApp();
              } else if (contractEvent instanceof SveaContractViewModel.CloseScreenEvent) {
                SveaContractFragment.this.showBankIdNotInstalled();
              } else if (contractEvent instanceof SveaContractViewModel.DismissEvent) {
                SveaContractFragment.this.getNav().dismiss();
              }

            });
  }

  public final void onContractSigned() {
    this.getAnalytics().trackScreen(ScreenEvents.Companion.contractSigned());
    // Upgrades record only the screen, not the order success event.
    if (!SveaContractFragment.this.getViewModel().getOrderCardFlowData().isUpgrade()) {
      this.getAnalytics().trackEvent(CardOrderEvents.Success.EVENT);
    }
  }

  public final void showSigningError(KycEvents.KycEvent.KycErrorEvent contractEvent) {
    this.getEventObserver().post(this.getErrorHandler().toResult(contractEvent.getError()));
  }

  /**
   * If no activity can handle the launch, the view model resets and closes the screen instead of
   * crashing.
   */
  public final void launchBankIdApp() {
    try {
      this.signLauncher.launch(null);
    } catch (ActivityNotFoundException e) {
      SveaContractFragment.this.getViewModel().resetStateAndCloseScreen();
    }

  }

  /**
   * Posts a dialog whose button offers the store for the missing BankID app.
   */
  public final void showBankIdNotInstalled() {
    EventObserver2 observer = this.getEventObserver();
    AlertDialogFragment.Companion dialogs = AlertDialogFragment.COMPANION;
    DialogPresenter.DialogFactory factory = DialogPresenter.factory;
    Context context = this.requireContext();
    Intrinsics.checkExpressionNotNull(context, "requireContext()");
    observer.post(
        dialogs.newInstance(
            factory.createBankIdNotInstalledDialog(
                context,
                new ProvisioningInfo(
                    R.string.bank_id_not_installed_dialog_title,
                    R.string.bank_id_not_installed_dialog_message,
                    DialogButtons.Companion.openStore()))));
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
