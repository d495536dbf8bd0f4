/*
 * Shows the card order summary and the user's choice to proceed or report wrong details. Injected
 * collaborators are read through getters that throw if injection has not happened yet.
 * onViewCreated wires the toolbar, texts and buttons, then observes two LiveData streams from the
 * view model. State drives the global loader, and events drive navigation and error handling. The
 * kid-flow flag and the card id in OrderCardFlowDataStore select the texts, analytics events and
 * view model call used when proceeding.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.cardordering.MarqetaConfirmDetailsViewModel;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import io.intercom.android.sdk.Intercom;

public final class MarqetaConfirmDetailsFragment extends HiltFragmentBaseAlt {
    /**
     * Injected fields; they are expected to be set before onViewCreated, whose setup reads several
     * of them through the getters below.
     */
    public ApiErrorHandler errorHandler;
    public EventObserver eventObserver;
    public org.greenrobot.eventbus.EventBus eventBus;
    public AppNavigator nav;
    public Session session;
    public Analytics analytics;
    /**
     * Resolved on the first getViewModel call from this fragment's own ViewModelStore, through
     * FragmentOwnerProvider and ViewModelStoreProvider, with the fragment's default creation
     * extras.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MarqetaConfirmDetailsViewModel.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public MarqetaConfirmDetailsFragment() {
        super(R.layout.fragment_marqeta_confirm_details);
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the null assignment after it is
     * never returned; the same holds for every getter below.
     */
    public final Analytics getAnalytics() {
        Analytics analytics2 = this.analytics;
        if (analytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            analytics2 = null;
        }
        return analytics2;
    }

    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler apiErrorHandler = this.errorHandler;
        if (apiErrorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
            apiErrorHandler = null;
        }
        return apiErrorHandler;
    }

    public final org.greenrobot.eventbus.EventBus getEventBus() {
        org.greenrobot.eventbus.EventBus bus = this.eventBus;
        if (bus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventBus");
            bus = null;
        }
        return bus;
    }

    public final EventObserver getEventObserver() {
        EventObserver eventObserver2 = this.eventObserver;
        if (eventObserver2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
            eventObserver2 = null;
        }
        return eventObserver2;
    }

    public final AppNavigator getNav() {
        AppNavigator appNavigator = this.nav;
        if (appNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nav");
            appNavigator = null;
        }
        return appNavigator;
    }

    public final Session getSession() {
        Session session2 = this.session;
        if (session2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            session2 = null;
        }
        return session2;
    }

    public final MarqetaConfirmDetailsViewModel getViewModel() {
        return (MarqetaConfirmDetailsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Static and given the fragment explicitly so the state observer in onViewCreated can call it.
     * Loading shows the red-on-white global loader and Loaded dismisses it; any other state leaves
     * the loader as it is.
     */
    public static final void handleCardEvent(MarqetaConfirmDetailsFragment marqetaConfirmDetailsFragment, Object kycState) {
        Intrinsics.checkNotNullParameter(marqetaConfirmDetailsFragment, "this$0");
        if (Intrinsics.areEqual(kycState, BaseViewModel.CardEffectEvent.Loading)) {
            marqetaConfirmDetailsFragment.getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else if (Intrinsics.areEqual(kycState, BaseViewModel.CardEffectEvent.Loaded)) {
            marqetaConfirmDetailsFragment.getNav().dismissGlobalLoader();
        }
    }

    /**
     * Dispatches one-shot view model events; an event matching none of these types is ignored.
     */
    public static final void handleViewEvent(MarqetaConfirmDetailsFragment marqetaConfirmDetailsFragment, Object kycEvent) {
        Intrinsics.checkNotNullParameter(marqetaConfirmDetailsFragment, "this$0");
        if (kycEvent instanceof BaseViewModel.Event.Error) {
            Intrinsics.checkNotNullExpressionValue(kycEvent, "it");
            marqetaConfirmDetailsFragment.handleError((BaseViewModel.Event.Error) kycEvent);
        } else if (kycEvent instanceof MarqetaConfirmDetailsViewModel.SignContract) {
            // A contract to sign sends the user to the signing screen rather than finishing the
            // order.
            marqetaConfirmDetailsFragment.getNav().openSveaKyc();
        } else if (kycEvent instanceof MarqetaConfirmDetailsViewModel.ReorderSucceeded) {
            // Posted once the child's contract is in the flow store, which the contract screen reads.
            marqetaConfirmDetailsFragment.getNav().openSveaChildContract();
        } else if (kycEvent instanceof MarqetaConfirmDetailsViewModel.Success) {
            // Both order outcomes below track and post CardOrdered on the event bus before
            // navigating, so subscribers hear of the order whichever screen opens next.
            marqetaConfirmDetailsFragment.trackCardOrdered();
            marqetaConfirmDetailsFragment.getEventBus().post(CardEvent.CardOrdered.INSTANCE);
            marqetaConfirmDetailsFragment.getNav().openMarqetaOrderCardSuccess();
        } else if (kycEvent instanceof MarqetaConfirmDetailsViewModel.ApplyAwaitingSigning) {
            marqetaConfirmDetailsFragment.trackCardOrdered();
            marqetaConfirmDetailsFragment.getEventBus().post(CardEvent.CardOrdered.INSTANCE);
            // The message passed to the top-up screen is the localized card-ordered text.
            marqetaConfirmDetailsFragment.getNav().openTopUpAsCardOrdered(marqetaConfirmDetailsFragment.getString(R.string.swish_topup_card_ordered_message));
        }
    }

    /**
     * The error is first turned into a result by errorHandler, then handed to eventObserver, which
     * decides how to present it.
     */
    public final void handleError(BaseViewModel.Event.Error kycErrorEvent) {
        getEventObserver().onEvent(getErrorHandler().toResult(kycErrorEvent.error));
    }

    /**
     * The tap is always tracked, but the dialog is built only while the fragment is visible and
     * resumed, so nothing is shown while it is hidden or paused.
     */
    public static final void onIncorrectDetailsClick(MarqetaConfirmDetailsFragment marqetaConfirmDetailsFragment, View view) {
        Intrinsics.checkNotNullParameter(marqetaConfirmDetailsFragment, "this$0");
        marqetaConfirmDetailsFragment.getAnalytics().track(IncorrectDetailsTappedEvent.INSTANCE);
        // Title and button text are the same in both flows; only the message switches on the
        // kid-flow flag.
        if (marqetaConfirmDetailsFragment.isVisible() && marqetaConfirmDetailsFragment.isResumed()) {
            // 212 marks the arguments that keep their default values
            MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
                    marqetaConfirmDetailsFragment.getString(R.string.confirm_order_card_dialog_details_incorrect_title),
                    marqetaConfirmDetailsFragment.getViewModel().getOrderCardFlowDataStore().isKidFlow()
                    ? marqetaConfirmDetailsFragment.getString(R.string.kid_confirm_order_card_dialog_details_incorrect_message)
                    : marqetaConfirmDetailsFragment.getString(R.string.confirm_order_card_dialog_details_incorrect_message),
                    null,
                    marqetaConfirmDetailsFragment.getString(R.string.confirm_order_card_dialog_details_incorrect_button),
                    null, true, false, false, 212, null);
            // The fixed tag identifies this dialog to DialogUtils.
            DialogUtils.show(marqetaConfirmDetailsFragment.getActivity(), dialog, "TAG_DIALOG_INCORRECT_ORDER_CARD_DETAILS::TAG");
        }
    }

    /**
     * Analytics and action are chosen separately. The kid flow tracks one event and the regular
     * flow tracks two. A known card id then always means a reorder, even in the kid flow. Example:
     * kid flow with a card id tracks the kid proceed event, then calls reorderMarqetaCard.
     */
    public static final void onProceedClick(MarqetaConfirmDetailsFragment marqetaConfirmDetailsFragment, View view) {
        Intrinsics.checkNotNullParameter(marqetaConfirmDetailsFragment, "this$0");
        OrderCardFlowDataStore orderCardFlowDataStore = marqetaConfirmDetailsFragment.getViewModel().getOrderCardFlowDataStore();
        if (orderCardFlowDataStore.isKidFlow()) {
            marqetaConfirmDetailsFragment.getAnalytics().track(KidConfirmDetailsProceedTappedEvent.INSTANCE);
        } else {
            marqetaConfirmDetailsFragment.getAnalytics().track(ConfirmDetailsProceedTappedEvent.INSTANCE);
            marqetaConfirmDetailsFragment.getAnalytics().track(new ShipCardAddressPopupTappedEvent());
        }
        // Without a card id, the kid flow asks for the junior signing status of the flow's ucid;
        // the regular flow checks the card user status.
        if (orderCardFlowDataStore.getCardId() != null) {
            marqetaConfirmDetailsFragment.getViewModel().reorderMarqetaCard();
        } else if (orderCardFlowDataStore.isKidFlow()) {
            marqetaConfirmDetailsFragment.getViewModel().getJuniorSigningStatus(orderCardFlowDataStore.getUcid());
        } else {
            marqetaConfirmDetailsFragment.getViewModel().checkMarqetaCardUserStatus();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View root = getView();
        View toolbar = root == null ? null : root.findViewById(ViewIds.toolbar);
        // Throws if the layout has no toolbar, before any listener is attached.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ViewExtensions.applyTopInsets(toolbar);
        ViewExtensions.applyBottomInsets(view);
        root = getView();
        // Back navigation goes through the activity's back handling; nothing happens if the
        // fragment is no longer attached to an activity.
        final class NavigationClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = MarqetaConfirmDetailsFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            NavigationClickListener() {
                super(1);
            }
        }
        ((ToolbarView) (root == null ? null : root.findViewById(ViewIds.toolbar))).setOnNavigationClickListener(new NavigationClickListener());
        root = getView();
        // Opens support with the topic "reorder_card" when the flow has a card id and "order_card"
        // otherwise, tagged with the session's ucid.
        final class HelpClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MarqetaConfirmDetailsFragment.this.getAnalytics().track(ConfirmDetailsHelpTappedEvent.INSTANCE);
                Intercom intercom = Intercom.client();
                Intrinsics.checkNotNullExpressionValue(intercom, "client()");
                IntercomHelper.openSupport(intercom,
                        MarqetaConfirmDetailsFragment.this.getViewModel().getOrderCardFlowDataStore().getCardId() != null
                        ? "reorder_card" : "order_card",
                        MarqetaConfirmDetailsFragment.this.getSession().getUcid());
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            HelpClickListener() {
                super(1);
            }
        }
        ((ToolbarView) (root == null ? null : root.findViewById(ViewIds.toolbar))).setOnActionClickListener(new HelpClickListener());
        // The description text depends on the kid-flow flag.
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvDescription))).setText(getViewModel().getOrderCardFlowDataStore().isKidFlow() ? getString(R.string.kid_confirm_order_card_description) : getString(R.string.confirm_order_card_description));
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvOrderCardDetails))).setText(getViewModel().getCardOrderSummary());
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvIncorrectDetails))).setOnClickListener(v -> onIncorrectDetailsClick(this, v));
        root = getView();
        ((Button) (root == null ? null : root.findViewById(ViewIds.btnProceed))).setOnClickListener(v -> onProceedClick(this, v));
        // The screen view is tracked each time the view is created, not once per fragment.
        getAnalytics().track(ConfirmNameDetailsScreen.INSTANCE);
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds.tvOrderCardDetails))).setText(getViewModel().getCardOrderSummary());
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again if the view is recreated.
        getViewModel().state.observe(getViewLifecycleOwner(), state -> handleCardEvent(this, state));
        getViewModel().events.observe(getViewLifecycleOwner(), event -> handleViewEvent(this, event));
    }

    /**
     * The card-ordered event is sent only for first orders, never for reorders.
     */
    public final void trackCardOrdered() {
        if (getViewModel().getOrderCardFlowDataStore().getCardId() == null) {
            getAnalytics().track(CardOrderEvents.SUCCESS);
        }
    }
}
