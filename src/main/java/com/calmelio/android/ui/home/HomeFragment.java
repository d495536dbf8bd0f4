/*
 * Shows the home screen's widget list in loading, error or content state, plus one top banner
 * whose text and click action depend on the banner's view id. HomePresenter drives it:
 * onViewCreated builds the adapter, attaches this fragment as the presenter's view, registers on
 * the EventBus and listens for PAGE_CHANGED_ACTION local broadcasts, and onDestroyView releases
 * each of these. Card events and page changes are passed to the presenter, and banner clicks
 * navigate through AppNavigator and then ask the presenter to hide the banner. Injected fields are
 * checked on each read and throw when not yet set.
 */
package com.calmelio.android.ui.home;

import kotlin.collections.CollectionsKt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.Banner;
import com.calmelio.android.base.model.Account;
import com.calmelio.android.base.model.BudgetDetails;
import com.calmelio.android.base.model.Leftover;
import com.calmelio.android.ui.components.progressbar.SpinningProgressBar;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.calmelio.android.ui.components.toolbar.TopInfoBanner;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.AppNavigator;
import unnamed.AppSettings;
import unnamed.Hilt_HomeFragment;
import unnamed.BudgetEvent;
import unnamed.CardActivationEvent;
import unnamed.CardEvent;
import kotlin.jvm.functions.Function1;
import unnamed.HomePresenter;
import unnamed.HomeView;
import unnamed.HomeWidgetsAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.Unit;
import unnamed.ViewExtensions;
import unnamed.ViewIds2;
import unnamed.Widget;

public final class HomeFragment extends Hilt_HomeFragment implements HomeView {
    /**
     * Created in onViewCreated; until then getAdapter throws.
     */
    public HomeWidgetsAdapter adapter;
    public Analytics analytics;
    public org.greenrobot.eventbus.EventBus eventBus;
    public LocalBroadcastManager localBroadcastManager;
    public AppSettings helper;
    public HomePresenter presenter;
    public AppNavigator nav;
    public Session session;
    
    /**
     * Kept in a field so the same instance registered in onViewCreated can be unregistered in
     * onDestroyView. A broadcast without an "index" extra reaches the presenter as -1.
     */
    public BroadcastReceiver pageChangedReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            HomeFragment.this.getPresenter().onPageSelected(intent.getIntExtra("index", -1));
        }
    };

    public HomeFragment() {
        // The views looked up below through ViewIds2 are taken from this layout.
        super(R.layout.fragment_home);
    }

    public final HomeWidgetsAdapter getAdapter() {
        HomeWidgetsAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        // Reading the field before it is set throws here, so the return null is never reached;
        // every getter below follows the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final org.greenrobot.eventbus.EventBus getEventBus() {
        org.greenrobot.eventbus.EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            return eventBus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventBus");
        return null;
    }

    public final LocalBroadcastManager getLocalBroadcastManager() {
        LocalBroadcastManager localBroadcastManager = this.localBroadcastManager;
        if (localBroadcastManager != null) {
            return localBroadcastManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localBroadcastManager");
        return null;
    }

    public final AppNavigator getNav() {
        AppNavigator appNavigator = this.nav;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final HomePresenter getPresenter() {
        HomePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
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

    @Override // unnamed.HomeView
    public void onInvitationBannerClick(Banner banner) {
        Banner.ViewId viewId;
        // A null banner gives a null view id, which matches nothing below, so the click is
        // ignored.
        if (banner == null) {
            viewId = null;
        } else {
            viewId = banner.getViewId();
        }

        // Only the duo acceptance banner is handled; any other view id does nothing.
        if (viewId == Banner.ViewId.SUBSCRIPTION_INVITATIONS_ACCEPT_DUO) {
            String str = "";
            AppNavigator nav = getNav();
            Map<String, String> data = banner.getData();
            // The name falls back to an empty string both when getData() is null, keeping the
            // initial value, and when the map has no inviter_full_name entry.
            if (data != null && (str = data.get("inviter_full_name")) == null) {
                str = "";
            }
            nav.openDuoInvitation(str, banner.getId());
        }
    }

    @Override // unnamed.HomeView
    public void onWidgetsLoaded(List<Widget> widgets) {
        Intrinsics.checkNotNullParameter(widgets, "widgets");
        // A non-null, non-negative result scrolls the list back to position 0; null or a negative
        // value leaves the scroll position alone.
        Integer num = getAdapter().updateWidgets(widgets);
        if (num != null && num.intValue() >= 0) {
            ((RecyclerView) requireView().findViewById(ViewIds2.homeRecyclerView)).scrollToPosition(0);
        }
    }

    @Override // unnamed.HomeView
    public void showContent() {
        // Visibility 8 is GONE; once the progress view and the error layout are hidden, later calls
        // do nothing, so content that is already showing is not laid out again.
        if (((SpinningProgressBar) requireView().findViewById(ViewIds2.homeProgressView)).getVisibility() == 8
                && ((LinearLayout) requireView().findViewById(ViewIds2.homeLayoutError)).getVisibility() == 8) {
            return;
        }
        ((SpinningProgressBar) requireView().findViewById(ViewIds2.homeProgressView)).setVisibility(8);
        ((LinearLayout) requireView().findViewById(ViewIds2.homeLayoutError)).setVisibility(8);
        ((RecyclerView) requireView().findViewById(ViewIds2.homeRecyclerView)).setVisibility(0);
    }

    @Override // unnamed.HomeView
    public void showLoading() {
        // Empties the list so stale widgets do not remain behind the spinner; visibility 0 is
        // VISIBLE and 8 is GONE.
        getAdapter().setWidgets(CollectionsKt.emptyList());
        ((SpinningProgressBar) requireView().findViewById(ViewIds2.homeProgressView)).setVisibility(0);
        ((LinearLayout) requireView().findViewById(ViewIds2.homeLayoutError)).setVisibility(8);
        ((RecyclerView) requireView().findViewById(ViewIds2.homeRecyclerView)).setVisibility(8);
    }

    @Override // unnamed.HomeView
    public void showError() {
        // Clears the widgets as showLoading does and leaves only the error layout visible, whose
        // click handler set in onViewCreated retries the load.
        getAdapter().setWidgets(CollectionsKt.emptyList());
        ((SpinningProgressBar) requireView().findViewById(ViewIds2.homeProgressView)).setVisibility(8);
        ((LinearLayout) requireView().findViewById(ViewIds2.homeLayoutError)).setVisibility(0);
        ((RecyclerView) requireView().findViewById(ViewIds2.homeRecyclerView)).setVisibility(8);
    }

    @Override // unnamed.HomeView
    public void showBanner(final Banner banner) {
        Banner.ViewId viewId;
        if (banner == null) {
            viewId = null;
        } else {
            viewId = banner.getViewId();
        }
        // FLEX_CANCELED shows a message only, with no button text and no click action.
        if (viewId == Banner.ViewId.FLEX_CANCELED) { 
            TopInfoBanner topInfoBanner = (TopInfoBanner)requireView().findViewById(ViewIds2.infoBanner);
            Intrinsics.checkNotNullExpressionValue(topInfoBanner, "infoBanner");
            topInfoBanner.show(getString(R.string.widget_list_banner_flex_canceled), null, null);
        } else if (viewId == Banner.ViewId.ACTIVATE_CARD) {
            // Function1 invoked with the clicked view: records the banner click, then opens card
            // activation with the session's ucid. Unlike the other banner actions, it does not ask
            // the presenter to hide the banner.
            final class ActivateCardAction extends Lambda implements Function1 {
                ActivateCardAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object view) {
                    View view2 = (View) view;
                    Intrinsics.checkNotNullParameter(view2, "it");
                    HomeFragment.this.getAnalytics().track(CardActivationEvent.BANNER_CLICKED);
                    HomeFragment.this.getNav().openMarqetaActivateCardBack("", HomeFragment.this.getSession().getUcid(), false, true);
                    return Unit.INSTANCE;
                }
            }
            ((TopInfoBanner)requireView().findViewById(ViewIds2.infoBanner)).show(getString(R.string.marqeta_banner_message_activate), getString(R.string.marqeta_banner_button_activate), new ActivateCardAction());
        } else if (viewId != Banner.ViewId.ACTIVATE_ANTI_STRESS) {
            ((TopInfoBanner)requireView().findViewById(ViewIds2.infoBanner)).hide();
        } else {
            // Reached only for ACTIVATE_ANTI_STRESS; every other id, including that of a null
            // banner, hides the banner in the branch above.
            final class AntiStressAction extends Lambda implements Function1 {
                AntiStressAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object view) {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    // Navigates first, then asks the presenter to hide this banner by id and also
                    // hides the view directly.
                    HomeFragment.this.getNav().openCard(null, false, false, true, 0);
                    HomePresenter presenter = HomeFragment.this.getPresenter();
                    // The banner cannot be null here, because its view id matched; only its id may
                    // be null and then becomes an empty string.
                    String id = banner.getId();
                    if (id == null) {
                        id = "";
                    }
                    presenter.hideBanner(id);
                    ((TopInfoBanner)HomeFragment.this.requireView().findViewById(ViewIds2.infoBanner)).hide();
                    return Unit.INSTANCE;
                }
            }
            ((TopInfoBanner)requireView().findViewById(ViewIds2.infoBanner)).show(getString(R.string.banner_antistress_description), getString(R.string.banner_antistress_action), new AntiStressAction());
        }
    }

    @Override
    public void onDestroyView() {
        // Releases what onViewCreated set up: the adapter reference held by the RecyclerView, the
        // presenter subscription, the EventBus registration and the page receiver.
        super.onDestroyView();
        ((RecyclerView) requireView().findViewById(ViewIds2.homeRecyclerView)).setAdapter(null);
        getPresenter().unsubscribe();
        getEventBus().unregister(this);
        getLocalBroadcastManager().unregisterReceiver(this.pageChangedReceiver);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the presenter calls may touch views. Changed
     * reloads the widgets with false, where the retry passes true; Status.Updated only refreshes
     * the banner; any other CardEvent is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(CardEvent cardEvent) {
        Intrinsics.checkNotNullParameter(cardEvent, "event");
        if (cardEvent instanceof CardEvent.Changed) {
            getPresenter().refreshWidgetList(false);
        } else if (cardEvent instanceof CardEvent.Status.Updated) {
            getPresenter().refreshBanner();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        View findViewById = requireView().findViewById(ViewIds2.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "toolbar");
        ViewExtensions.applyTopInsets(findViewById);
        // Opens the balance menu anchored at the toolbar's top-right corner: x is its left edge
        // plus its width and y its top, truncated to int; for example x 0, width 1080 and y 48
        // give (1080, 48).
        final class ToolbarAction extends Lambda implements Function1 {
            ToolbarAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AppNavigator nav = HomeFragment.this.getNav();
                int x = (int) (((ToolbarView) HomeFragment.this.requireView().findViewById(ViewIds2.toolbar)).getX() + ((ToolbarView) HomeFragment.this.requireView().findViewById(ViewIds2.toolbar)).getWidth());
                int y = (int) ((ToolbarView) HomeFragment.this.requireView().findViewById(ViewIds2.toolbar)).getY();
                nav.openBalanceMenu(x, y);
                return Unit.INSTANCE;
            }
        }
        ((ToolbarView) requireView().findViewById(ViewIds2.toolbar)).setOnActionClickListener(new ToolbarAction());

        getPresenter().registerReferral();
        // The adapter must exist before attachView, because view callbacks such as onWidgetsLoaded
        // and showLoading read getAdapter, which throws while it is unset.
        setAdapter2(new HomeWidgetsAdapter());
        ((RecyclerView) requireView().findViewById(ViewIds2.homeRecyclerView)).setAdapter(getAdapter());
        ((LinearLayout) requireView().findViewById(ViewIds2.homeLayoutError)).setOnClickListener(clicked -> onErrorRetryClicked(this, clicked));
        getPresenter().attachView(this);
        // Paired with unregister in onDestroyView; onMessageEvent only receives events while this
        // registration is in place.
        getEventBus().register(this);

        LocalBroadcastManager localBroadcastManager = getLocalBroadcastManager();
        BroadcastReceiver broadcastReceiver = this.pageChangedReceiver;
        // Only broadcasts with this action sent through the same LocalBroadcastManager reach
        // pageChangedReceiver.
        IntentFilter intentFilter = new IntentFilter("PAGE_CHANGED_ACTION");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    // Reloads the widget list, showing the loading state, after the error view is tapped
    public static final void onErrorRetryClicked(HomeFragment homeFragment, View view) {
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Passes true, while the card-change handler passes false for the same reload.
        homeFragment.getPresenter().refreshWidgetList(true);
    }

    @Override // unnamed.HomeView
    public void showBudgetLeftoverBanner(final Banner banner, final BudgetDetails budgetDetails) {
        // budgetDetails must be non-null, while banner may be null; the banner is shown without
        // checking its view id.
        Intrinsics.checkNotNullParameter(budgetDetails, "budgetDetails");
        final class LeftoverBannerAction extends Lambda implements Function1 {
            LeftoverBannerAction() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                String id;
                Intrinsics.checkNotNullParameter((View) view, "it");
                HomeFragment.this.getAnalytics().track(BudgetEvent.Companion.leftoverBannerClicked());
                AppNavigator nav = HomeFragment.this.getNav();
                // An empty account id is sent when the customer has no regular account or that
                // account has no id.
                Account regularAccount = HomeFragment.this.getSession().getCustomer().getRegularAccount();
                String accountId = "";
                if (regularAccount != null && (id = regularAccount.getId()) != null) {
                    accountId = id;
                }
                Leftover history = budgetDetails.getHistory();
                Amount amount = null;
                if (history != null) {
                    amount = history.getLeftoverAmount();
                }

                // Without budget history, the amount is passed as null.
                nav.openSavingsManualTransfer(accountId, amount, null, null);

                // The banner id is read at click time; a null banner or a null id sends an empty
                // string to hideBanner.
                HomePresenter presenter = HomeFragment.this.getPresenter();
                Banner banner2 = banner;
                String id2 = banner2 == null ? null : banner2.getId();
                if (id2 == null) {
                    id2 = "";
                }
                presenter.hideBanner(id2);
                ((TopInfoBanner) HomeFragment.this.requireView().findViewById(ViewIds2.infoBanner)).hide();
                return Unit.INSTANCE;
            }
        }
        ((TopInfoBanner) requireView().findViewById(ViewIds2.infoBanner)).show(getString(R.string.home_budget_leftovers_banner_message), getString(R.string.home_budget_leftovers_banner_action), new LeftoverBannerAction());
    }


    /**
     * Used by onViewCreated; rejecting null keeps the check in getAdapter meaningful.
     */
    public void setAdapter2(HomeWidgetsAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }
}
