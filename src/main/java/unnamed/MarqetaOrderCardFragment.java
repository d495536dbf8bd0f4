/*
 * Screen for ordering a card. Companion.newInstance packs the flow flags and ids into an argument
 * bundle. onCreate reads them back, falling back to the session's ucid, and on a fresh creation
 * only it resets the view model's order-card flow store. onViewCreated wires the toolbar close
 * behaviour, records a "shown" analytics event and sets the header and the first name, which
 * differ for the kid flow. It then observes the view model's state, which shows or hides the
 * global loader, and its events, which show errors or navigate. The order button records a click
 * and asks the view model to check user names. The NamesSuggested or NamesAccepted event that
 * results decides the next screen.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.ui.card.order.MarqetaOrderCardViewModel;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

public final class MarqetaOrderCardFragment extends BaseFragment {

    /**
     * Holds the newInstance factory; the static newInstance on this class forwards to it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * nav, session, errorHandler, eventObserver, analytics and debugPrefs stay null until
     * assigned. Each matching getter throws UninitializedPropertyAccessException while its field
     * is still null.
     */
    public AppNavigator nav;
    public Session session;
    public ApiErrorHandler errorHandler;
    public EventObserver eventObserver;
    public Analytics analytics;
    public SharedPreferences debugPrefs;
    /**
     * These four flags and ucid are filled from the arguments in onCreate. The flags keep false
     * when their key is absent.
     */
    public boolean isKidFlow;
    public boolean isOpenedFromRegFlow;
    public boolean navigateFromBelow;
    public String ucid;

    /**
     * cardId and recorderFee stay null, and isRecorder stays false, when the matching argument is
     * missing. All three are passed into the flow store reset.
     */
    public String cardId;
    public boolean isRecorder;
    public Amount recorderFee;

    /**
     * Built in the constructor and resolved on the first getViewModel call.
     */
    public final Lazy viewModel$delegate;

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        // throwUninitializedPropertyAccessException always throws, so the return after it is never
        // reached; the same holds in the getters below.
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final SharedPreferences getDebugPrefs() {
        SharedPreferences debugPrefs = this.debugPrefs;
        if (debugPrefs != null) {
            return debugPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("debugPrefs");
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

    public final EventObserver getEventObserver() {
        EventObserver eventObserver = this.eventObserver;
        if (eventObserver != null) {
            return eventObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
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

    public final Session getSession() {
        Session session = this.session;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        return null;
    }

    public final void setDebugPrefs(SharedPreferences debugPrefs) {
        // A null argument throws NullPointerException here before the field is touched.
        Intrinsics.checkNotNullParameter(debugPrefs, "<set-?>");
        this.debugPrefs = debugPrefs;
    }

    public MarqetaOrderCardFragment() {
        // The layout id goes to the base class, which inflates it as this fragment's view.
        super(R.layout.fragment_marqeta_order_card);
        final Fragment fragment = this;
        final class OwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
            OwnerProducer() {
                super(0);
            }

            @Override
            public final Fragment invoke() {
                return fragment;
            }
        }
        // The owner producer returns this fragment, so the view model is scoped to this fragment's
        // own ViewModelStore and not the activity's.
        final Function0<Fragment> ownerProducer = new OwnerProducer();
        final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
            ViewModelStoreProducer() {
                super(0);
            }

            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }
        // With no factory producer (null), the fragment's default view model factory is used,
        // together with its default creation extras.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MarqetaOrderCardViewModel.class), new ViewModelStoreProducer(), this::getDefaultViewModelCreationExtras, null);
    }

    /**
     * Java-side entry point; it passes all seven values through unchanged.
     */
    public static MarqetaOrderCardFragment newInstance(String ucid, boolean isKidFlow, boolean isOpenedFromRegFlow, boolean isBelow, String cardId, boolean isRecorder, Amount fee) {
        return Companion.newInstance(ucid, isKidFlow, isOpenedFromRegFlow, isBelow, cardId, isRecorder, fee);
    }

    public final MarqetaOrderCardViewModel getViewModel() {
        // The first call creates or fetches the view model from the fragment's ViewModelStore;
        // later calls return the same instance.
        return (MarqetaOrderCardViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Observer callback for the kid flow: it copies the kid's first name into the view model each
     * time the family LiveData emits.
     */
    public static final void onSessionUpdate(MarqetaOrderCardFragment this$0, Kid kid) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().setFirstName(kid.getFirstName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getString returns the default when the key is missing or maps to null. So
            // newInstance called with a null ucid still ends up with the session's ucid.
            String string = args.getString("KEY_UCID", getSession().getUcid());
            Intrinsics.checkNotNullExpressionValue(string, "getString(KEY_UCID, session.ucid)");
            this.ucid = string;
            // Each boolean defaults to the field's current value, which is false on a new
            // instance.
            this.isKidFlow = args.getBoolean("KEY_IS_KID_FLOW", this.isKidFlow);
            this.isOpenedFromRegFlow = args.getBoolean("KEY_IS_OPENED_FROM_REG_FLOW", this.isOpenedFromRegFlow);
            this.navigateFromBelow = args.getBoolean("KEY_NAVIGATE_FROM_BELOW", this.navigateFromBelow);
            this.cardId = args.getString("KEY_CARD_ID", null);
            this.isRecorder = args.getBoolean("KEY_IS_RECORDER", this.isRecorder);
            // getParcelable returns null when the key is absent or was stored as null. A null fee
            // from newInstance therefore stays null.
            this.recorderFee = (Amount) args.getParcelable("KEY_RECORDER_FEE");
        }
        // Without arguments, only ucid is set; the flags and card fields keep their defaults.
        if (args == null) {
            this.ucid = getSession().getUcid();
        }
        // Mode 0 is Context.MODE_PRIVATE. The debug prefs must be set before
        // AuthMethod.fromPreferences reads them below.
        SharedPreferences sharedPrefs = requireContext().getSharedPreferences("debug_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "requireContext().getShar\u2026s\", Context.MODE_PRIVATE)");
        setDebugPrefs(sharedPrefs);
        // The store is reset only on a fresh creation. When the fragment is restored from saved
        // state, the store's current data is left as it is.
        if (savedInstanceState == null) {
            OrderCardFlowDataStore paymentSession = getViewModel().getOrderCardFlowDataStore();
            String str = this.ucid;
            // Both branches above assign ucid, so this throw only fires if that assignment was
            // somehow skipped.
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ucid");
                str = null;
            }
            // The reset seeds the flow with the user id, the kid flag, the auth method chosen from
            // the debug prefs, and the recorder and card fields taken from the arguments.
            paymentSession.reset(str, this.isKidFlow, AuthMethod.Companion.fromPreferences(getDebugPrefs()), this.isRecorder, this.recorderFee, this.cardId);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View toolbar = view.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The toolbar is padded for the top system inset and the whole view for the bottom one.
        ViewExtensions.applyTopInsets(toolbar);
        ViewExtensions.applyBottomInsets(view);
        // From below, a close icon replaces back navigation: the navigation button is disabled and
        // the action button closes the screen. Otherwise the navigation button closes it. Both
        // paths run close().
        if (this.navigateFromBelow) {
            ToolbarView toolbarView = (ToolbarView) view.findViewById(R.id.toolbar);
            Context context = getContext();
            // With no context, a null drawable is passed, so the action icon is cleared rather
            // than set.
            toolbarView.setActionDrawable(context == null ? null : ContextExtensionsKt.getDrawable(context, R.drawable.vector_navbar_close));
            ((ToolbarView) view.findViewById(R.id.toolbar)).setNavigationEnabled(false);
            final class CloseActionListener extends Lambda<Unit> implements Function1<View, Unit> {
                CloseActionListener() {
                    super(1);
                }

                public final void onClicked(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    closeFromAction(MarqetaOrderCardFragment.this);
                }

                @Override
                public Unit invoke(View view2) {
                    onClicked(view2);
                    return Unit.INSTANCE;
                }
            }
            ((ToolbarView) view.findViewById(R.id.toolbar)).setOnActionClickListener(new CloseActionListener());
        } else {
            final class CloseNavigationListener extends Lambda<Unit> implements Function1<View, Unit> {
                CloseNavigationListener() {
                    super(1);
                }

                public final void onClicked(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    closeFromAction(MarqetaOrderCardFragment.this);
                }

                @Override
                public Unit invoke(View view2) {
                    onClicked(view2);
                    return Unit.INSTANCE;
                }
            }
            ((ToolbarView) view.findViewById(R.id.toolbar)).setOnNavigationClickListener(new CloseNavigationListener());
        }
        // The registration flow records its own "shown" event; every other case, the kid flow
        // included, records the generic one.
        if (this.isOpenedFromRegFlow) {
            getAnalytics().track(RegOrderCardShown.INSTANCE);
        } else {
            getAnalytics().track(OrderCardShown.INSTANCE);
        }
        // The kid flow takes the first name from the family LiveData, observed against the view
        // lifecycle so it stops with the view. If getFamilyState returns null, no name is set and
        // only the kid texts are applied.
        if (this.isKidFlow) {
            LiveData family = getViewModel().getFamilyState();
            if (family != null) {
                family.observe(this.getViewLifecycleOwner(), (Observer<Kid>) kid -> onSessionUpdate(MarqetaOrderCardFragment.this, kid));
            }
            ((TextView) view.findViewById(R.id.tvHeader)).setText(getString(R.string.kid_order_card_header));
            ((TextView) view.findViewById(R.id.tvDescription)).setText(getString(R.string.kid_order_card_description));
        } else {
            // The adult flow takes the name once from the session's customer; a null name becomes
            // the empty string.
            MarqetaOrderCardViewModel viewModel = getViewModel();
            String firstName = getSession().getCustomer().getFirstName();
            if (firstName == null) {
                firstName = "";
            }
            viewModel.setFirstName(firstName);
            ((TextView) view.findViewById(R.id.tvHeader)).setText(getString(R.string.order_card_header));
            ((TextView) view.findViewById(R.id.tvDescription)).setText(getString(R.string.order_card_description));
        }
        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and added again if a new view is created.
        getViewModel().state.observe(getViewLifecycleOwner(), state -> onLoadingState(MarqetaOrderCardFragment.this, state));
        getViewModel().events.observe(getViewLifecycleOwner(), event -> onUiEvent(MarqetaOrderCardFragment.this, event));
        ((Button) view.findViewById(R.id.btnOrderCard)).setOnClickListener(clickedView -> onOrderButtonClicked(MarqetaOrderCardFragment.this, clickedView));
    }

    /**
     * Loading shows the global loader with the red-on-white style and -1 as its second argument,
     * and Loaded dismisses it. Any other state value is ignored.
     */
    public static final void onLoadingState(MarqetaOrderCardFragment this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Intrinsics.areEqual(it, BaseViewModel.CardEffectEvent.Loading)) {
            this$0.getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else if (Intrinsics.areEqual(it, BaseViewModel.CardEffectEvent.Loaded)) {
            this$0.getNav().dismissGlobalLoader();
        }
    }

    /**
     * Error events go through emitError. A NamesSuggested event opens name selection, and a
     * NamesAccepted event goes straight to confirming details. Any other event is ignored.
     */
    public static final void onUiEvent(MarqetaOrderCardFragment this$0, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof BaseViewModel.Event.Error) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            this$0.emitError((BaseViewModel.Event.Error) it);
        } else if (it instanceof MarqetaOrderCardViewModel.NamesSuggested) {
            this$0.getNav().openMarqetaNameSelection();
        } else if (it instanceof MarqetaOrderCardViewModel.NamesAccepted) {
            this$0.getNav().openMarqetaConfirmDetails();
        }
    }

    /**
     * Only one click event is tracked, chosen by priority: kid, then registration, then generic.
     * For example, with isKidFlow and isOpenedFromRegFlow both true, only KidOrderCardClicked is
     * recorded.
     */
    public static final void onOrderButtonClicked(MarqetaOrderCardFragment this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isKidFlow) {
            this$0.getAnalytics().track(KidOrderCardClicked.INSTANCE);
        } else if (this$0.isOpenedFromRegFlow) {
            this$0.getAnalytics().track(RegOrderCardClicked.INSTANCE);
        } else {
            this$0.getAnalytics().track(OrderCardClicked.INSTANCE);
        }
        // The outcome arrives later as a NamesSuggested or NamesAccepted event, handled in
        // onUiEvent.
        this$0.getViewModel().checkMultipleUserNames();
    }

    /**
     * The closed event is recorded before leaving. If the fragment has no activity, only the
     * tracking happens.
     */
    public final void close() {
        if (this.isOpenedFromRegFlow) {
            getAnalytics().track(RegOrderCardClosed.INSTANCE);
        } else {
            getAnalytics().track(OrderCardClosed.INSTANCE);
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Shared by both toolbar listeners, so either close button takes the same path.
     */
    public static final void closeFromAction(MarqetaOrderCardFragment this$0) {
        this$0.close();
    }

    public final void emitError(BaseViewModel.Event.Error event) {
        // The error handler turns the event's error into a result, which the event observer then
        // handles.
        getEventObserver().onEvent(getErrorHandler().toResult(event.error));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * This overload only delegates to the no-argument constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bits in i mark which trailing arguments take their defaults: 16 sets cardId to null, 32
         * sets isRecorder to false and 64 sets fee to null. For example, i = 112 (16 + 32 + 64)
         * defaults all three and keeps the first four values as given.
         */
        public static MarqetaOrderCardFragment newInstance$default(Companion companion, String str, boolean z, boolean z2, boolean z3, String str2, boolean z4, Amount amount, int i, Object obj) {
            return companion.newInstance(str, z, z2, z3, (i & 16) != 0 ? null : str2, (i & 32) != 0 ? false : z4, (i & 64) != 0 ? null : amount);
        }

        /**
         * The bundle keys written here must match the keys onCreate reads; renaming one on only
         * one side silently falls back to the defaults.
         */
        public final MarqetaOrderCardFragment newInstance(String ucid, boolean isKidFlow, boolean isOpenedFromRegFlow, boolean isBelow, String cardId, boolean isRecorder, Amount fee) {
            MarqetaOrderCardFragment marqetaOrderCardFragment = new MarqetaOrderCardFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_UCID", ucid);
            bundle.putBoolean("KEY_IS_KID_FLOW", isKidFlow);
            bundle.putBoolean("KEY_IS_OPENED_FROM_REG_FLOW", isOpenedFromRegFlow);
            bundle.putBoolean("KEY_NAVIGATE_FROM_BELOW", isBelow);
            bundle.putString("KEY_CARD_ID", cardId);
            bundle.putBoolean("KEY_IS_RECORDER", isRecorder);
            bundle.putParcelable("KEY_RECORDER_FEE", fee);
            Unit unit = Unit.INSTANCE;
            // The fragment is returned as given by withArguments after the bundle is passed to it.
            return FragmentExtensions.withArguments(marqetaOrderCardFragment, bundle);
        }
    }
}
