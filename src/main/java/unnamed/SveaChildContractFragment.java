/*
 * Shows the contract PDF held by the view model's data store and runs BankID signing for it. The
 * sign button logs a tap and asks the view model to start signing. The view model's ShowContract
 * event makes the fragment launch the BankID app, and the app's return makes the view model
 * complete signing and apply. The state stream shows and hides the global loader, and the event
 * stream carries errors and the final SigningCompleted step. The injected fields must be set
 * before the view is created, because their getters throw while they are null.
 */
package unnamed;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.cardordering.SveaChildContractViewModel;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.github.barteksc.pdfviewer.PDFView;

public final class SveaChildContractFragment extends BaseFragment {

    /**
     * Assigned from outside after construction; read through the getters below, which throw if
     * still null.
     */
    public Session session;
    public EventObserver eventObserver;
    public Analytics analytics;
    public AppNavigator nav;
    public ApiErrorHandler errorHandler;
    public org.greenrobot.eventbus.EventBus eventBus;

    /**
     * Registered in the constructor because AndroidX requires activity-result registration before
     * the fragment reaches the started state.
     */
    public final ActivityResultLauncher<String> bankIdLauncher;

    /**
     * Created on the first getViewModel call, from the ViewModelStore that storeProvider supplies.
     */
    public final Lazy viewModel;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SveaChildContractFragment() {
        super(com.calmelio.android.R.layout.fragment_svea_contract);

        // storeProvider reaches the ViewModelStore through this fragment, so the view model is
        // looked up only when first needed.
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        final ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(fragmentProvider);

        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(SveaChildContractViewModel.class), storeProvider, this::getDefaultViewModelCreationExtras, null);

        // onSigningResult does not read isGranted, so the view model completes signing whenever
        // the BankID app returns.
        ActivityResultLauncher launcher = registerForActivityResult(
                new BankIdAppContract(), isGranted -> onSigningResult(this, isGranted));
        // Throws if registerForActivityResult handed back null, rather than keeping a null
        // launcher.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026IdSigningAndApply()\n    }");
        this.bankIdLauncher = launcher;
    }

    public final SveaChildContractViewModel getViewModel() {
        return (SveaChildContractViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Inside onViewCreated, getView() is the view just passed in, so the lookups below search
        // the inflated layout.
        View toolbar = getView() == null ? null : getView().findViewById(ViewIds2.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");

        // The toolbar takes the top system inset and the root view the bottom one, so content
        // avoids both bars.
        ViewExtensions.applyTopInsets(toolbar);
        ViewExtensions.applyBottomInsets(view);

        // Navigation click: pass the back press on to the hosting activity
        final class BackClickListener extends Lambda implements Function1 {
            /**
             * The activity is null once the fragment is detached, so the click then does nothing.
             */
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = SveaChildContractFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            /**
             * Arity 1: the listener takes the clicked view.
             */
            public BackClickListener() {
                super(1);
            }
        }

        ((ToolbarView) (getView() == null ? null : getView().findViewById(ViewIds2.toolbar)))
                .setOnNavigationClickListener(new BackClickListener());

        ((ToolbarView) (getView() == null ? null : getView().findViewById(ViewIds2.toolbar)))
                .setTitle(getString(com.calmelio.android.R.string.svea_contract_title_child));

        ((PDFView) (getView() == null ? null : getView().findViewById(ViewIds2.pdfView)))
                .fromUri(android.net.Uri.fromFile(getViewModel().getDataStore().getContractFile()))
                .load();

        ((Button) (getView() == null ? null : getView().findViewById(ViewIds2.btnSign)))
                .setOnClickListener(v -> onSignClicked(this, v));

        ((TextView) (getView() == null ? null : getView().findViewById(ViewIds2.tvChildContractConsent)))
                .setVisibility(0);

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // a recreated view subscribes again.
        getViewModel().state.observe(getViewLifecycleOwner(), navEvent -> onNavEvent(this, navEvent));

        getViewModel().events.observe(getViewLifecycleOwner(), viewModelEvent -> onViewModelEvent(this, viewModelEvent));
    }

    public static final void onSigningResult(SveaChildContractFragment this$0, Boolean isGranted) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().completeBankIdSigningAndApply();
    }

    /**
     * The tap is tracked before signing starts, so it is counted even if signing then fails.
     */
    public static final void onSignClicked(SveaChildContractFragment this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalytics().track(ChildContractSignTappedEvent.INSTANCE);
        this$0.getViewModel().initiateBankIdSigning();
    }

    /**
     * Only Loading and Loaded act; any other state value is ignored.
     */
    public static final void onNavEvent(SveaChildContractFragment this$0, Object navEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        if (Intrinsics.areEqual(navEvent, BaseViewModel.CardEffectEvent.Loading)) {
            this$0.getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else if (Intrinsics.areEqual(navEvent, BaseViewModel.CardEffectEvent.Loaded)) {
            this$0.getNav().dismissGlobalLoader();
        }
    }

    public static final void onViewModelEvent(SveaChildContractFragment this$0, Object viewModelEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The checks are exclusive: each event takes at most one branch, and other event types are
        // ignored.
        if (viewModelEvent instanceof BaseViewModel.Event.Error) {
            Intrinsics.checkNotNullExpressionValue(viewModelEvent, "it");
            this$0.showError((BaseViewModel.Event.Error) viewModelEvent);
        } else if (viewModelEvent instanceof SveaChildContractViewModel.SigningCompleted) {
            // After tracking, CardOrdered is posted on the event bus for its other subscribers,
            // then the navigator opens the order-success screen.
            this$0.getAnalytics().track(ChildContractSignedEvent.INSTANCE);
            this$0.getEventBus().post(CardEvent.CardOrdered.INSTANCE);
            this$0.getNav().openMarqetaOrderCardSuccess();
        } else if (viewModelEvent instanceof SveaChildContractViewModel.ShowContract) {
            this$0.launchBankId();
        }
    }

    /**
     * An ActivityNotFoundException is thrown when no installed app handles the BankID intent; a
     * not-installed dialog with an install icon is then shown instead of signing.
     */
    public final void launchBankId() {
        try {
            bankIdLauncher.launch(null);
        } catch (ActivityNotFoundException e) {
            EventObserver eventObserver = getEventObserver();
            AlertDialogFragment.Companion companion = AlertDialogFragment.COMPANION;
            DialogPresenter.DialogFactory dialogFactory = DialogPresenter.factory;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            DialogPresenter.DialogConfig bankIdNotInstalledDialog = dialogFactory.createBankIdNotInstalledDialog(
                    requireContext, new ProvisioningInfo(
                            com.calmelio.android.R.string.bank_id_not_installed_dialog_title,
                            com.calmelio.android.R.string.bank_id_not_installed_dialog_message,
                            BankIdResources.INSTANCE.getInstallIconRes()
                    ));
            eventObserver.onEvent(companion.newInstance(bankIdNotInstalledDialog));
        }
    }

    /**
     * The error handler turns the API error into a result that the event observer presents.
     */
    public final void showError(BaseViewModel.Event.Error event) {
        getEventObserver().onEvent(getErrorHandler().toResult(event.error));
    }

    /**
     * Each getter throws UninitializedPropertyAccessException naming the field while it is null;
     * the following return null is never reached.
     */
    public final AppNavigator getNav() {
        AppNavigator appNavigator = nav;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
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

    public final Analytics getAnalytics() {
        Analytics analytics2 = analytics;
        if (analytics2 != null) {
            return analytics2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final org.greenrobot.eventbus.EventBus getEventBus() {
        org.greenrobot.eventbus.EventBus bus = eventBus;
        if (bus != null) {
            return bus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventBus");
        return null;
    }
}
