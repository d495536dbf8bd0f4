/*
 * Shows a scrollable list of partner deals, with a toolbar back action and a get-premium button.
 * onViewCreated builds the screen: it applies window insets, attaches a long-lived adapter, fills
 * it with deals the view model loads from resources, observes view-model events, and asks for the
 * premium subscription state. Those events either show a generic error dialog or show or hide the
 * premium button. A deal tap is tracked in analytics by partner key and then opens the deal
 * through the navigator; a premium tap tracks an event and opens the subscription screen. The
 * analytics, eventObserver and navigation fields must be set before the view is created, or their
 * getters throw.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.calmelio.android.ui.deals.DealsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

public final class DealsListFragment extends BaseFragment implements DealsAdapter.OnDealClickListener {
    static {
        // The static initializer only builds a Companion, which has no members.
        new Companion(null);
    }

    public Analytics analytics;
    public DealsAdapter adapter;
    public org.greenrobot.eventbus.EventBus eventBus;
    public EventObserver eventObserver;
    public Session session;
    public AppNavigator navigation;
    public final Lazy viewModel;

    public DealsListFragment() {
        super(R.layout.fragment_deals_list);
        // FragmentProvider returns this fragment and ViewModelStoreProvider reads its
        // ViewModelStore, so the view model belongs to this fragment instance rather than to its
        // activity.
        this.viewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DealsViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    }

    public static final void onStateChanged$lambda$0(DealsListFragment dealsListFragment, KycEvents.KycEvent kycEvent) {
        Intrinsics.checkNotNullParameter(dealsListFragment, "this$0");
        // An error event shows a generic error dialog through the event observer. The subscription
        // events toggle the premium button: 0 is View.VISIBLE and 8 is View.GONE.
        if (kycEvent instanceof KycEvents.KycEvent.KycErrorEvent) {
            dealsListFragment.getEventObserver().onEvent(AlertDialogFragment.COMPANION.newInstance(DialogPresenter.factory.createGenericErrorDialog(dealsListFragment.requireContext())));
        } else if (kycEvent instanceof DealsViewModel.Unsubscribed) {
            View view = dealsListFragment.getView();
            ((Button) (view == null ? null : view.findViewById(ViewIds.btnGetPremium))).setVisibility(0);
        } else if (kycEvent instanceof DealsViewModel.Subscribed) {
            View view2 = dealsListFragment.getView();
            ((Button) (view2 == null ? null : view2.findViewById(ViewIds.btnGetPremium))).setVisibility(8);
        }
    }

    public static final void onGetPremiumClick$lambda$1(DealsListFragment dealsListFragment, View view) {
        Intrinsics.checkNotNullParameter(dealsListFragment, "this$0");
        dealsListFragment.getAnalytics().track(GetPremiumTappedEvent.INSTANCE);
        // A null mode lets the navigator pick the slide-in from below for an added screen
        dealsListFragment.getNavigation().openPremiumSubscription(true, null);
    }

    @Override // unnamed.DealsAdapter.OnDealClickListener
    public void onDealClick(DealItem item) {
        // A null partner key does nothing, neither tracking nor navigation. Keys with their own
        // analytics event are tracked first. An unknown key skips tracking but still opens the
        // deal.
        Intrinsics.checkNotNullParameter(item, "item");
        String lowerCase = item.getPartner();
        if (lowerCase != null) {
            // Keys are matched exactly and are case-sensitive.
            switch (lowerCase) {
                case "hedvig":
                    getAnalytics().track(HedvigTappedEvent.INSTANCE);
                    break;
                case "glas":
                    getAnalytics().track(GlasTappedEvent.INSTANCE);
                    break;
                case "go_more":
                    getAnalytics().track(GoMoreTappedEvent.INSTANCE);
                    break;
                case "justincase":
                    getAnalytics().track(JustInCaseTappedEvent.INSTANCE);
                    break;
                case "book_beat":
                    getAnalytics().track(BookBeatTappedEvent.INSTANCE);
                    break;
                case "mooova":
                    getAnalytics().track(MooovaTappedEvent.INSTANCE);
                    break;
                case "hygglo":
                    getAnalytics().track(HyggloTappedFromDealsScreen.INSTANCE);
                    break;
                case "hello_fresh":
                    getAnalytics().track(HelloFreshTappedEvent.INSTANCE);
                    break;
                default:
                    break;
            }
            // The deal id must be non-null to navigate. intValue narrows it, so an id outside int
            // range or with a fraction is truncated before being passed with the partner key.
            Number c = item.getDealId();
            if (c != null) {
                getNavigation().openDeal(lowerCase, c.intValue());
            }
        }
    }

    /**
     * A lateinit-style getter: when the field is unset, throwUninitializedPropertyAccessException
     * throws, so the following return is never reached.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    /**
     * Follows the same lateinit pattern as getAnalytics and throws when eventObserver is unset.
     */
    public final EventObserver getEventObserver() {
        EventObserver eventObserver = this.eventObserver;
        if (eventObserver != null) {
            return eventObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        return null;
    }

    /**
     * Follows the same lateinit pattern and throws when navigation is unset.
     */
    public final AppNavigator getNavigation() {
        AppNavigator navigation = this.navigation;
        if (navigation != null) {
            return navigation;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }

    public final DealsViewModel getViewModel() {
        // The first call creates the view model through the Lazy; later calls return the same
        // instance.
        return (DealsViewModel)this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View view2 = getView();
        View toolbar = view2 == null ? null : view2.findViewById(ViewIds.toolbar);
        // checkNotNullExpressionValue throws if the layout has no view with the toolbar id.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The toolbar takes the top insets and the root view takes the bottom insets.
        ViewExtensions.applyTopInsets(toolbar);
        ViewExtensions.applyBottomInsets(view);
        View view3 = getView();
        ((ToolbarView)(view3 == null ? null : view3.findViewById(ViewIds.toolbar))).setOnActionClickListener(new BackClickListener(this));
        // The adapter is created once and kept across view recreation. It is attached to every
        // newly created RecyclerView.
        if (this.adapter == null) {
            this.adapter = new DealsAdapter(getAnalytics(), this);
        }
        View list = getView();
        ((RecyclerView)(list == null ? null : list.findViewById(ViewIds.recyclerView))).setAdapter(this.adapter);
        DealsAdapter adapter = this.adapter;
        if (adapter != null) {
            // loadDeals returns the items built from the context's resources. They are submitted
            // again each time the view is created, replacing what the kept adapter held.
            adapter.submitItems(getViewModel().loadDeals(requireContext().getResources()));
        }
        // The observation is bound to the view's lifecycle owner, not the fragment's, so it
        // follows the current view.
        getViewModel().getEvents().observe(getViewLifecycleOwner(), event -> onStateChanged$lambda$0(this, event));
        View root = getView();
        ((Button)(root == null ? null : root.findViewById(ViewIds.btnGetPremium))).setOnClickListener(clicked -> onGetPremiumClick$lambda$1(this, clicked));
        getViewModel().loadPremiumSubscription();
    }

    /**
     * Companion has no state; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * A Kotlin one-argument function for the toolbar action: invoke casts its argument to View,
     * runs onActionClick and returns Unit.
     */
    public static final class BackClickListener extends Lambda implements Function1 {
        public final DealsListFragment this$0;

        public BackClickListener(DealsListFragment dealsListFragment) {
            super(1);
            this.this$0 = dealsListFragment;
        }

        @Override
        public Object invoke(Object o) {
            onActionClick((View) o);
            return Unit.INSTANCE;
        }

        public final void onActionClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            FragmentActivity activity = this.this$0.getActivity();
            // A fragment with no activity ignores the click.
            if (activity == null) {
                return;
            }
            activity.onBackPressed();
        }
    }
}
