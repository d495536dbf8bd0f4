/*
 * Screen fragment that shows a balance toolbar above two tabbed transaction lists. onCreate
 * fetches the account-balance live data from the repository. onViewCreated then pads the toolbar
 * for top insets, disables its navigation, installs a balance click handler that logs an analytics
 * event and opens the balance menu beside the toolbar, starts observing balances for the view
 * lifecycle, and binds a two-page pager to the tab layout. Each balance update looks up the linked
 * card account's balance and writes its formatted amount, sign and account type title into the
 * toolbar. Dependencies are public fields that must be set before use; their getters throw while
 * the fields are still null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.CardLinkedAccount;
import com.calmelio.android.base.entities.TypedBalance;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.toolbar.BalanceToolbarView;
import com.calmelio.android.ui.components.toolbar.TotalBalanceView;
import com.calmelio.android.ui.main.NoSwipeAndNoSmoothScrollViewPager;
import com.calmelio.android.ui.txlist.transactions.TransactionsDuoFragment;
import com.calmelio.android.ui.txlist.transactions.TransactionsRegularFragment;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransactionHostFragment extends BaseFragment {
    /**
     * Assigned in onViewCreated; null before the view has been created.
     */
    public TabPagerAdapter adapter;
    public Analytics analytics;
    /**
     * Set in onCreate and observed from onViewCreated, so delivery follows the view lifecycle
     * rather than the fragment's.
     */
    public LiveData<Pair2<List<Balance>, CardLinkedAccount>> balanceLiveData;
    /**
     * Built once in the constructor and reused for every observe call.
     */
    public final Observer<Pair2<List<Balance>, CardLinkedAccount>> balanceObserver;
    /**
     * Formats the unsigned amount in onBalancesChanged; it must be set before the first balance
     * update, or getBalanceFormat throws.
     */
    public DecimalFormat balanceFormat;
    public BalanceRepository balanceRepository;
    public AppNavigator nav;
    public Session session;

    public TransactionHostFragment() {
        super(R.layout.fragment_transaction_host);
        this.balanceObserver = pair2 -> onBalancesChanged(this, pair2);
    }

    /**
     * Updates the toolbar only when the balance list and the card-linked account are both present,
     * a typed balance exists for that account id, and the fragment still has a context. For
     * example, a pair of a list and a null account leaves the toolbar unchanged.
     */
    public static final void onBalancesChanged(TransactionHostFragment transactionHostFragment, Pair2 pair2) {
        Intrinsics.checkNotNullParameter(transactionHostFragment, "this$0");
        List list = (List) pair2.getFirst();
        CardLinkedAccount cardLinkedAccount = (CardLinkedAccount) pair2.getSecond();
        if (list != null && cardLinkedAccount != null) {
            TypedBalance typedBalance = BalanceRepository.Companion.findTypedBalance(list, cardLinkedAccount.getAccountId());
            if (typedBalance != null) {
                Balance balance = typedBalance.getBalance();
                Context context = transactionHostFragment.getContext();
                if (context != null) {
                    View view = transactionHostFragment.getView();
                    BalanceToolbarView toolbar = (BalanceToolbarView) (view == null ? null : view.findViewById(ViewIds.toolbar));
                    Amount amount = balance.getAmount();
                    // A null amount gives null text and a null negative flag, while the account
                    // type title is still set.
                    String amountText = amount == null ? null : amount.getUnSignedAmountString(transactionHostFragment.getBalanceFormat(), context);
                    Amount amount2 = balance.getAmount();
                    toolbar.setBalance(amountText, amount2 != null ? Boolean.valueOf(amount2.isNegative()) : null, Util.Companion.getAccountTypeTitle(context, typedBalance.getType()));
                }
            }
        }
    }

    /**
     * Builds a fresh list of two pages in a fixed order: the solo regular list first and the duo
     * list second, each created with TRUE and titled from a string resource. Each call creates new
     * fragment instances.
     */
    public final List<Page> createTabs() {
        Page[] pageArr = new Page[2];
        TransactionsRegularFragment regularFragment = TransactionsRegularFragment.Companion.newInstance(Boolean.TRUE);
        CharSequence text = getText(R.string.account_type_title_solo);
        Intrinsics.checkNotNullExpressionValue(text, "getText(R.string.account_type_title_solo)");
        pageArr[0] = new Page(regularFragment, text);
        TransactionsDuoFragment duoFragment = TransactionsDuoFragment.Companion.newInstance(Boolean.TRUE);
        CharSequence text2 = getText(R.string.account_type_title_duo);
        Intrinsics.checkNotNullExpressionValue(text2, "getText(R.string.account_type_title_duo)");
        pageArr[1] = new Page(duoFragment, text2);
        return CollectionsKt.listOf(pageArr);
    }

    /**
     * Lateinit-style accessor: returns the injected tracker or throws
     * UninitializedPropertyAccessException naming the field; the return null after the throw is
     * never reached.
     */
    public final Analytics getAnalytics() {
        Analytics analytics2 = this.analytics;
        if (analytics2 != null) {
            return analytics2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    /**
     * Same contract as getAnalytics, for the decimal format used on balance amounts.
     */
    public final DecimalFormat getBalanceFormat() {
        DecimalFormat decimalFormat = this.balanceFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("balanceFormat");
        return null;
    }

    /**
     * Same contract as getAnalytics; onCreate calls this, so the repository must be set before the
     * fragment is created.
     */
    public final BalanceRepository getBalanceRepository() {
        BalanceRepository balanceRepository2 = this.balanceRepository;
        if (balanceRepository2 != null) {
            return balanceRepository2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("balanceRepository");
        return null;
    }

    /**
     * Same contract as getAnalytics; the balance click handler calls this to open the menu.
     */
    public final AppNavigator getNav() {
        AppNavigator appNavigator = this.nav;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The live data is fetched once per fragment instance, so a recreated view observes the
        // same source.
        this.balanceLiveData = getBalanceRepository().getAccountBalances();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View rootView = getView();
        // getView is set by the time onViewCreated runs; checkNotNullExpressionValue fails at once
        // if the layout has no toolbar id.
        View findViewById = rootView == null ? null : rootView.findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "toolbar");
        ViewExtensions.applyTopInsets(findViewById);
        View rootView2 = getView();
        ((BalanceToolbarView) (rootView2 == null ? null : rootView2.findViewById(ViewIds.toolbar))).setNavigationEnabled(false);
        View rootView3 = getView();
        // Click handler for the toolbar's balance view, built as a one-argument Kotlin function so
        // that setOnBalanceClickListener can take it.
        final class OnBalanceClick extends Lambda implements Function1 {
            public final void onClick(TotalBalanceView it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Analytics tracker = TransactionHostFragment.this.getAnalytics();
                AnalyticsEvent event = BalanceClickEvent.INSTANCE;
                // The shared BalanceClickEvent singleton's properties map is overwritten on every
                // click; the balance key holds negative only when getNegative is exactly TRUE, and
                // both null and FALSE give positive.
                event.getProperties().put("balance", Intrinsics.areEqual(it.getNegative(), Boolean.TRUE) ? "negative" : "positive");
                Unit unit = Unit.INSTANCE;
                tracker.track(event);
                View toolbar = TransactionHostFragment.this.requireView().findViewById(ViewIds.toolbar);
                // The menu is anchored at the toolbar's right edge and top: for example, x 0,
                // width 1080 and y 63.5 give 1080 and 63, because the int casts truncate.
                TransactionHostFragment.this.getNav().openBalanceMenu((int) (toolbar.getX() + toolbar.getWidth()), (int) toolbar.getY());
            }

            @Override
            public Object invoke(Object o) {
                onClick((TotalBalanceView) o);
                return Unit.INSTANCE;
            }

            OnBalanceClick() {
                // Arity 1 matches the Function1 interface.
                super(1);
            }
        }
        ((BalanceToolbarView) (rootView3 == null ? null : rootView3.findViewById(ViewIds.toolbar))).setOnBalanceClickListener(new OnBalanceClick());
        LiveData<Pair2<List<Balance>, CardLinkedAccount>> liveData = this.balanceLiveData;
        // If the live data is null, no balance updates reach the toolbar.
        if (liveData != null) {
            // With the view lifecycle owner, onBalancesChanged runs only while the view is at
            // least started, and observation ends when the view is destroyed.
            liveData.observe(getViewLifecycleOwner(), this.balanceObserver);
        }
        List<Page> createTabs = createTabs();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The child fragment manager ties the tab fragments to this fragment rather than to the
        // activity.
        this.adapter = new TabPagerAdapter(createTabs, childFragmentManager);
        View view2 = getView();
        NoSwipeAndNoSmoothScrollViewPager noSwipeAndNoSmoothScrollViewPager = (NoSwipeAndNoSmoothScrollViewPager) (view2 == null ? null : view2.findViewById(ViewIds.viewPager));
        TabPagerAdapter pagerAdapter = this.adapter;
        // The adapter was assigned just above, so this check never throws here; it follows the
        // same lateinit pattern as the getters.
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pagerAdapter = null;
        }
        noSwipeAndNoSmoothScrollViewPager.setAdapter(pagerAdapter);
        View view3 = getView();
        NoSwipeAndNoSmoothScrollViewPager noSwipeAndNoSmoothScrollViewPager2 = (NoSwipeAndNoSmoothScrollViewPager) (view3 == null ? null : view3.findViewById(ViewIds.viewPager));
        TabPagerAdapter pagerAdapter2 = this.adapter;
        if (pagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pagerAdapter2 = null;
        }
        // An offscreen limit equal to the page count keeps every page alive while switching; with
        // 2 pages the limit is 2.
        noSwipeAndNoSmoothScrollViewPager2.setOffscreenPageLimit(pagerAdapter2.getCount());
        View view4 = getView();
        TabLayout tabLayout = (TabLayout) (view4 == null ? null : view4.findViewById(ViewIds.tabLayout));
        View view5 = getView();
        // The tab layout is attached to the same pager the adapter was set on.
        tabLayout.setupWithViewPager((ViewPager) (view5 == null ? null : view5.findViewById(ViewIds.viewPager)));
    }
}
