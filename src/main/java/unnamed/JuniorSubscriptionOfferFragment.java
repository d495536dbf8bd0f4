/*
 * Screen that shows a junior subscription offer, lets the user subscribe, and then navigates on.
 * newInstance stores the reactivation flag in the arguments, onCreate reads it back, and
 * onViewCreated wires up the terms link and two observers on the view model. State updates switch
 * between the loading, main and error views; on success, a plan is built from the first offer and
 * bound to the price text and the subscribe button. Offer events either render errors or navigate,
 * depending on the reactivation flag.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.api.entities.SubscriptionOffersResponse;
import com.calmelio.android.base.model.AmountDto;
import com.calmelio.android.base.model.SubscriptionOfferDto;
import com.calmelio.android.base.model.subscription.BillingCycleDto;
import com.calmelio.android.base.model.subscription.PlanDto;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.base.util.Util.Companion.BillingCycleViewMode;
import com.calmelio.android.ui.family.offer.JuniorSubscriptionOfferViewModel;

public final class JuniorSubscriptionOfferFragment extends BaseStateFragment {
    public static final Companion companion = new Companion(null);

    /** What AppNavigator calls: the companion's newInstance. */
    public static JuniorSubscriptionOfferFragment newInstance(boolean returning) {
        return companion.newInstance(returning);
    }
    /**
     * Resolved on the first getValue; the view model is scoped to this fragment's own
     * ViewModelStore, because the FragmentProvider passed in returns this fragment.
     */
    public final Lazy viewModelLazy;
    /**
     * False by default; onCreate overwrites it from the KEY_IS_REACTIVATION argument, and
     * onOfferEvent uses it to choose the navigation after subscribing.
     */
    public boolean isReactivation;

    public JuniorSubscriptionOfferFragment() {
        super(R.layout.fragment_junior_subscription_offer);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModelLazy = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(JuniorSubscriptionOfferViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
    }

    @Override
    public JuniorSubscriptionOfferViewModel getViewModel() {
        return (JuniorSubscriptionOfferViewModel) viewModelLazy.getValue();
    }

    /**
     * Click handler for the subscribe button: it tracks the tap with the plan attached, then asks
     * the view model to select the plan by name.
     */
    public static final void onSubscribeClicked(JuniorSubscriptionOfferFragment fragment, PlanDto plan, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(plan, "$plan");
        Analytics analytics = fragment.getAnalytics();
        AnalyticsEvent event = FamilyOffersSubscribeTappedEvent.INSTANCE;
        // INSTANCE is one shared object, so the plan is attached to that same event on every tap
        // rather than to a fresh event.
        event.getProperties().put("plan", plan);
        Unit unit = Unit.INSTANCE;
        analytics.track(event);
        SubscriptionState2 viewModel = fragment.getViewModel();
        String name = plan.getName();
        // A plan without a name selects the empty string instead of passing null to selectPlan.
        if (name == null) {
            name = "";
        }
        viewModel.selectPlan(name);
    }

    /**
     * Binds one plan to the screen: the subscribe button's click handler and the formatted price.
     * Call it only while the view exists; with getView() null the lookups yield null, and
     * setOnClickListener or setText would throw a NullPointerException.
     */
    public final void bindPlan(PlanDto plan) {
        View view = getView();
        ((Button) (view == null ? null : view.findViewById(ViewIds2.btnSubscribe))).setOnClickListener(view2 -> onSubscribeClicked(JuniorSubscriptionOfferFragment.this, plan, view2));
        View view2 = getView();
        TextView textView = (TextView) (view2 == null ? null : view2.findViewById(ViewIds2.tvSubscriptionAmount));
        Util.Companion companion2 = Util.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AmountDto amountDto = plan.getAmountDto();
        // A missing amount is formatted from a default AmountDto rather than being skipped.
        if (amountDto == null) {
            amountDto = new AmountDto();
        }
        // The price uses the zero-fraction format from the base class, the plan's promo id and no
        // specific billing-cycle mode.
        textView.setText(companion2.formatSubscriptionPrice(requireContext, amountDto, getZeroFractionFormat(), plan.getPromoId(), BillingCycleViewMode.NOT_DEFINED, null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Arguments are read before super.onCreate; with no arguments, or no such key,
        // isReactivation keeps its current value.
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            isReactivation = arguments2.getBoolean("KEY_IS_REACTIVATION", isReactivation);
        }
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View view2 = getView();
        // checkNotNullExpressionValue throws if the layout has no tvTnc view, so the layout must
        // contain it.
        View tncView = view2 == null ? null : view2.findViewById(ViewIds2.tvTnc);
        Intrinsics.checkNotNullExpressionValue(tncView, "tvTnc");
        TextView textView = (TextView) tncView;
        CharSequence text = getText(R.string.family_subscribe_caption_terms_and_conditions);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Makes the terms caption clickable in the base_3 colour; a click runs TermsClickListener.
        DrawableHelper.setClickableText(textView, text, ContextCompat.getColor(requireContext, R.color.base_3), new TermsClickListener());
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are attached again on the next onViewCreated.
        getViewModel().getStateLiveData().observe(getViewLifecycleOwner(), state -> onSubscriptionStateChanged(JuniorSubscriptionOfferFragment.this, state));
        getViewModel().getEventLiveData().observe(getViewLifecycleOwner(), event -> onOfferEvent(JuniorSubscriptionOfferFragment.this, event));
    }

    /**
     * Maps each state to a view: Loading shows the loading view, Ready dismisses the global loader
     * and shows the main view, Failed shows the error view, and Success binds a plan; any other
     * state is ignored.
     */
    public static final void onSubscriptionStateChanged(JuniorSubscriptionOfferFragment fragment, KycEvents.KycState state) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (Intrinsics.areEqual(state, KycEvents.KycState.Loading.INSTANCE)) {
            fragment.showLoadingView();
        } else if (Intrinsics.areEqual(state, KycEvents.KycState.Ready.INSTANCE)) {
            fragment.getNav().dismissGlobalLoader();
            fragment.showMainView();
        } else if (Intrinsics.areEqual(state, SubscriptionState2.Failed.INSTANCE)) {
            fragment.showErrorView();
        } else if (state instanceof SubscriptionState2.Success) {
            SubscriptionOffersResponse res = (SubscriptionOffersResponse) ((SubscriptionState2.Success) state).getData();
            // Only the first offer is used; an empty subscriptions list makes get(0) throw
            // IndexOutOfBoundsException.
            SubscriptionOfferDto offer = res.getSubscriptions().get(0);
            // The plan gets id "-1" and type "junior", and its billing cycle pairs "month" with
            // the offer's period.
            PlanDto plan = new PlanDto("-1", offer.getPlan(), "junior", offer.getPrice(), new BillingCycleDto("month", offer.getPeriod()), null, null);
            fragment.showMainView();
            fragment.bindPlan(plan);
        }
    }

    /**
     * Handles one-off events: error events are rendered, a Pending event navigates away from the
     * offer, and any other event does nothing.
     */
    public static final void onOfferEvent(JuniorSubscriptionOfferFragment fragment, KycEvents.KycEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (event instanceof KycEvents.KycEvent.KycErrorEvent) {
            Intrinsics.checkNotNullExpressionValue(event, "it");
            fragment.renderState((KycEvents.KycEvent.KycErrorEvent) event);
        } else if (event instanceof SubscriptionState2.Pending) {
            // A reactivation goes straight back to the junior screen and skips the personal-number
            // step.
            if (fragment.isReactivation) {
                fragment.getNav().popToJunior();
            } else {
                // Subscribed, the offer gives its place to the kid's personal number, so Back
                // leaves the flow instead of showing the offer (and this event) again.
                fragment.getNav().popToJuniorSubscriptionOffer();
                fragment.getNav().openEnterKidPersonalNumber();
            }
        }
    }

    /**
     * Opens the junior terms URL in a custom tab when the terms caption is tapped; invoke returns
     * Unit to satisfy Function0.
     */
    private final class TermsClickListener extends Lambda<Unit> implements Function0<Unit> {
        TermsClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invoke2();
            return Unit.INSTANCE;
        }

        private void invoke2() {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            new CustomTabOpener(requireContext).open(getString(R.string.junior_terms_and_conditions_url));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the flag under KEY_IS_REACTIVATION, the same key onCreate reads, and returns the
         * fragment with those arguments attached.
         */
        public final JuniorSubscriptionOfferFragment newInstance(boolean returning) {
            JuniorSubscriptionOfferFragment fragment = new JuniorSubscriptionOfferFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_IS_REACTIVATION", returning);
            Unit unit = Unit.INSTANCE;
            return FragmentExtensions.withArguments(fragment, bundle);
        }
    }
}
