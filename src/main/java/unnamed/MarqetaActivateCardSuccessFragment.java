/*
 * Builds the card activation success screen from its layout, with the view model created lazily
 * from a store supplied through a fragment-based owner producer. Once the view exists, it
 * schedules the success animation, applies window insets, wires the toolbar action and the one
 * shown button, fills the text from the view model's flow data store, and posts two card events.
 * Analytics, navigator and event bus must be assigned before the view is created, because their
 * getters throw while they are unset.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.cardactivation.MarqetaActivateCardSuccessViewModel;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

/**
 * Success screen shown after card activation. The header, the description and the one visible
 * button depend on whether the card is a kid card. Every exit path pops the activation flow before
 * navigating.
 */
public final class MarqetaActivateCardSuccessFragment extends BaseFragment {
    static {
        new Companion(null);
    }

    public Analytics analytics;

    public AppNavigator navigation;

    public Session session;

    public EventBus eventBus;

    /**
     * Resolved on the first getViewModel call rather than at construction, so no view model store
     * is touched before the fragment is in use.
     */
    public final Lazy viewModel$delegate;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public MarqetaActivateCardSuccessFragment() {
        super(R.layout.fragment_marqeta_activate_card_success);
        final MarqetaActivateCardSuccessFragment marqetaActivateCardSuccessFragment = this;
        // The owner producer and ViewModelStoreProvider give createViewModelLazy the store to use;
        // creation extras come from this fragment's defaults, and the null factory producer leaves
        // the default factory in place.
        Function0 ownerProducer = new FragmentProvider(marqetaActivateCardSuccessFragment);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MarqetaActivateCardSuccessViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    public final MarqetaActivateCardSuccessViewModel getViewModel() {
        return (MarqetaActivateCardSuccessViewModel) viewModel$delegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
}

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,"view");
        super.onViewCreated(view, savedInstanceState);
        final MarqetaActivateCardSuccessFragment fragment = this;
        // Delays the animation by 200 ms; the callback rereads the view and skips playback if the
        // view or the animation view is gone by then.
        view.postDelayed(() -> playActivatedAnimation(fragment), 200L);
        View view4 = getView();
        // The toolbar is looked up through getView() instead of the view argument; a null result
        // fails the not-null check, reporting the name toolbar.
        View toolbar = view4 == null ? null : view4.findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        ViewExtensions.applyTopInsets(toolbar);
        ViewExtensions.applyBottomInsets(view);
        View view5 = getView();
        final class BackClickListener extends Lambda implements Function1 {

            /**
             * Records the close event and pops navigation through the navigator, then asks the
             * host activity to handle back only if the fragment is still attached.
             */
            public final void onBackClick(View it) {
                Intrinsics.checkNotNullParameter(it,"it");
                MarqetaActivateCardSuccessFragment.this.getAnalytics().track(CloseClickedEvent.INSTANCE);
                MarqetaActivateCardSuccessFragment.this.getNavigation().popToMarqeta();
                ComponentActivity activity = MarqetaActivateCardSuccessFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke (Object object) {
                onBackClick((View) object);
                return Unit.INSTANCE;
            }

            /**
             * Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
             */
            public BackClickListener () {
                super(1);
            }
        }
        ((ToolbarView) (view5 == null ? (ToolbarView) null : view5.findViewById(ViewIds.toolbar))).setOnActionClickListener(new BackClickListener());
        // isKidCard is read twice, once for the text and once for the buttons, so both reads must
        // agree for the text and the shown button to match.
        if (getViewModel().getActivateCardFlowDataStore().isKidCard()) {
            View view6 = getView();
            ((TextView) (view6 == null ? (TextView) null : view6.findViewById(ViewIds.tvHeader))).setText(getString(R.string.kid_card_activated_header_format, new Object[]{getViewModel().getActivateCardFlowDataStore().getKidName()}));
            View view7 = getView();
            ((TextView) (view7 == null ? (TextView) null : view7.findViewById(ViewIds.tvDescription))).setText(getString(R.string.kid_card_activated_description));
        } else {
            View view8 = getView();
            ((TextView) (view8 == null ? (TextView) null : view8.findViewById(ViewIds.tvHeader))).setText(getString(R.string.marqeta_order_card_success_peach_header));
            View view9 = getView();
            ((TextView) (view9 == null ? (TextView) null : view9.findViewById(ViewIds.tvDescription))).setText(getString(R.string.marqeta_order_card_success_description));
        }
            if (getViewModel().getActivateCardFlowDataStore().isKidCard()) {
        View view10 = getView();
        ((Button) (view10 == null ? (Button) null : view10.findViewById(ViewIds.btnTransfer))).setVisibility(0);
        View view11 = getView();
        ((Button) (view11 == null ? (Button) null : view11.findViewById(ViewIds.btnTransfer))).setOnClickListener(view12 -> {
            onTransferClicked(fragment, view12);
        });
        } else {
            View view12 = getView();
            ((Button) (view12 == null ? (Button) null : view12.findViewById(ViewIds.btnTopUp))).setVisibility(0);
            View view13 = getView();
            ((Button) (view13 == null ? (Button) null : view13.findViewById(ViewIds.btnTopUp))).setOnClickListener(view14 -> {
                onTopUpClicked(fragment, view14);
            });
        }
        // Both events are posted on every view creation, so recreating the view, for example on
        // return from the back stack, posts them again.
        getEventBus().post(CardEvent.CardActivatedEvent.INSTANCE);
        getEventBus().post(CardEvent.CardRefreshEvent.INSTANCE);
    }

    /**
     * Runs from the delayed post, when getView() may already be null; the null check also covers a
     * layout without the animation view.
     */
    public static final void playActivatedAnimation (MarqetaActivateCardSuccessFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        View view = this$0.getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? (LottieAnimationView) null : view.findViewById(ViewIds.lottie_anim_activated));
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * After tracking the click and popping, opens the transfer flow for the kid id from the flow
     * data store, with the two other arguments null.
     */
    public static final void onTransferClicked (MarqetaActivateCardSuccessFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        this$0.getAnalytics().track(TransferClickedEvent.INSTANCE);
        this$0.getNavigation().popToMarqeta();
        this$0.getNavigation().openTransferHost(this$0.getViewModel().getActivateCardFlowDataStore().getKidId(), null, null);
    }

    /**
     * Tracks the top-up click and pops navigation, then opens the card-activated success
     * destination.
     */
    public static final void onTopUpClicked (MarqetaActivateCardSuccessFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        this$0.getAnalytics().track(TopUpClickedEvent.INSTANCE);
        this$0.getNavigation().popToMarqeta();
        this$0.getNavigation().openCardActivatedSuccess();
    }

    /**
     * Kotlin lateinit pattern: throwUninitializedPropertyAccessException throws, so the trailing
     * return null is never reached.
     */
    public final Analytics getAnalytics () {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final EventBus getEventBus () {
        EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            return eventBus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventBus");
        return null;
    }

    public final AppNavigator getNavigation () {
        AppNavigator appNavigator = this.navigation;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }

}
