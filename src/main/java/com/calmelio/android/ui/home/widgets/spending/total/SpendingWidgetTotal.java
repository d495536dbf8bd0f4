/*
 * Renders a monthly spending card: a title built from the month and account type, the amount
 * spent, a subtitle comparing it with another month's amount, and a ring graph of spending
 * categories. A presenter drives it through the SpendingWidgetView callbacks: showProgress,
 * showContent and showSpending switch which layouts are visible, and showSpending stores the
 * Spending that later graph clicks read. onShow and onHide subscribe and unsubscribe the
 * presenter, the page-changed receiver and the graph click listener as a pair. Each rendering path
 * also records an analytics event, and clicking a category segment opens that category's
 * transactions through the navigator.
 */
package com.calmelio.android.ui.home.widgets.spending.total;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.AccountType;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.CardLinkedAccount;
import com.calmelio.android.base.entities.Spending;
import com.calmelio.android.base.entities.SpendingCategory;

import java.util.Comparator;

import kotlin.collections.CollectionsKt;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.circlegraph.CircleGraphView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AppNavigator;
import unnamed.BalanceRepository;
import unnamed.CategoriesShownEvent;
import unnamed.CategoryClickEvent;
import unnamed.CircleItem;
import unnamed.DateFormats;
import unnamed.GraphClickListener;
import unnamed.InjectableWidget;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.SpendingWidgetTotalPresenter;
import unnamed.SpendingWidgetView;
import unnamed.SpentComparisonEvent;
import unnamed.ViewIds2;

/**
 * Acts both as the view the presenter talks to and as the click listener of its own circle graph,
 * which it attaches only while shown.
 */
public final class SpendingWidgetTotal extends InjectableWidget implements SpendingWidgetView, GraphClickListener {

    // Graph colours, indexed by category position - 1
    public final int[] highlightColors = new int[]{
            R.color.highlight_0,
            R.color.static_highlight_3,
            R.color.static_highlight_5,
            R.color.static_base_5
    };

    /**
     * Collaborators filled through the setters; reading any of them through its getter before it
     * is set throws UninitializedPropertyAccessException instead of returning null.
     */
    public SpendingWidgetTotalPresenter presenter;
    public AppNavigator nav;
    public Analytics analytics;
    public BalanceRepository balanceRepository;
    public Session session;
    public DecimalFormat zeroFractionFormat;
    public LocalBroadcastManager localBroadcastManager;

    /**
     * Last value passed to showSpending; onGraphClick reads its categories, so a click before the
     * first showSpending throws through getSpending.
     */
    public Spending spending;

    /**
     * Built once in the constructor so that onHide unregisters the very instance onShow
     * registered.
     */
    public BroadcastReceiver pageChangedReceiver;

    /**
     * Inflates the widget layout into this view, so all later findViewById lookups resolve inside
     * it.
     */
    public SpendingWidgetTotal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.widget_big_spending_total, this);

        findViewById(ViewIds2.btnRetry).setOnClickListener(
                new OnClickListener() {

                    public final void onClick(View it) {
                        // The retry button asks the presenter for a refresh with both flags set.
                        SpendingWidgetTotal.this.getPresenter().refresh(true, true);
                    }

                }
        );
        // Forwards the selected page index to the presenter
        pageChangedReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Falls back to -1 when the broadcast carries no "index" extra; the value goes to
                // the presenter unchanged.
                int index = intent.getIntExtra("index", -1);
                SpendingWidgetTotal.this.getPresenter().onRefreshRequested(index);
            }
        };
    }

    public SpendingWidgetTotal(Context context, AttributeSet attrs) {
        // Used for inflation from XML; delegates with default style attribute 0.
        this(context, attrs, 0);
    }

    @Override
    public void hideProgress() {
        // Only hides the progress layout and leaves the primary layout and retry button as they
        // were, so a content call must follow to show anything.
        findViewById(ViewIds2.layoutProgress).setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // Hides both the content and the retry button so only the spinner is visible.
        findViewById(ViewIds2.layoutProgress).setVisibility(View.VISIBLE);
        findViewById(ViewIds2.layoutPrimary).setVisibility(View.GONE);
        findViewById(ViewIds2.btnRetry).setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        findViewById(ViewIds2.layoutPrimary).setVisibility(View.VISIBLE);
        findViewById(ViewIds2.btnRetry).setVisibility(View.VISIBLE);
        findViewById(ViewIds2.layoutProgress).setVisibility(View.GONE);
        findViewById(ViewIds2.layoutTextContainer).setVisibility(View.GONE);

        showEmptyGraph();
    }

    @Override
    public void showSpending(Spending spending, CardLinkedAccount account) {
        setSpending(spending);

        findViewById(ViewIds2.layoutPrimary).setVisibility(View.VISIBLE);
        findViewById(ViewIds2.layoutTextContainer).setVisibility(View.VISIBLE);
        findViewById(ViewIds2.btnRetry).setVisibility(View.GONE);
        TextView titleView = (TextView) findViewById(ViewIds2.tvTitle);
        String title = null;
        // Duo customers get the duo or solo month title depending on the account; a null account
        // counts as solo. Other customers see only the capitalized month name.
        if (getSession().getCustomer().hasDuo()) {
            AccountType titleAccountType;
            if (account == null) {
                titleAccountType = null;
            } else {
                titleAccountType = account.getAccountType();
            }

            if (titleAccountType == AccountType.DUO) {
                title = this.getContext().getString(R.string.widget_spending_total_title_current_month_duo, new Object[]{DateFormats.Companion.getMonthName(spending.getDate())});
            } else {
                title = this.getContext().getString(R.string.widget_spending_total_title_current_month_solo, new Object[]{DateFormats.Companion.getMonthName(spending.getDate())});
            }
        } else {
            title = DateFormats.Companion.getCapitalizedMonthName(spending.getDate());
        }

        titleView.setText(title);

        // Zero spending shows a literal "0" and always ends with the empty graph, whatever the
        // subtitle.
        if (spending.getAmountSpentCurrentMonth().isEqualToZero()) {
            String zeroAmount = "0";
            ((TextView) findViewById(ViewIds2.tvAmount)).setText(zeroAmount);
            Amount comparedAmount = spending.getComparedAmount();
            // With a compared amount, the subtitle quotes it and the previous month's name.
            if (comparedAmount != null) {
                Util.Companion util = Util.Companion;
                BigDecimal comparedDecimal = comparedAmount.getDecimalNumber(this.getContext());
                DecimalFormat format = this.getZeroFractionFormat();
                String comparedAmountText = util.formatAmountNoSpaces(comparedDecimal, format);
                TextView subtitleView = (TextView) findViewById(ViewIds2.tvSubtitle);
                if (getSession().getCustomer().hasDuo()) {
                    AccountType accountType = null;
                    if (account != null) {
                        accountType = account.getAccountType();
                    }

                    // The early return keeps the solo subtitle below from overwriting the duo one;
                    // showEmptyGraph is called before leaving, as on the other zero paths.
                    if (accountType == AccountType.DUO) {
                        String duoSubtitle = this.getContext().getString(R.string.widget_spending_total_subtitle_current_month_equal_to_last_month_duo, new Object[]{comparedAmountText, DateFormats.Companion.getPreviousMonthName(spending.getDate(), false)});
                        subtitleView.setText(duoSubtitle);
                        this.showEmptyGraph();
                        return;
                    }
                }

                // Reached both by duo customers with a non-duo or null account and by customers
                // without duo.
                String soloSubtitle = this.getContext().getString(R.string.widget_spending_total_subtitle_current_month_equal_to_last_month_solo, new Object[]{comparedAmountText, DateFormats.Companion.getPreviousMonthName(spending.getDate(), false)});
                subtitleView.setText(soloSubtitle);
                this.showEmptyGraph();
            } else {
                // Without a compared amount the subtitle is a fixed string: duo or solo wording
                // for duo customers, generic wording otherwise.
                TextView subtitleView = (TextView) findViewById(ViewIds2.tvSubtitle);
                String subtitle;
                if (getSession().getCustomer().hasDuo()) {
                    AccountType accountType = null;
                    if (account != null) {
                        accountType = account.getAccountType();
                    }

                    if (accountType == AccountType.DUO) {
                        subtitle = this.getContext().getString(R.string.widget_spending_total_subtitle_current_month_duo);
                    } else {
                        subtitle = this.getContext().getString(R.string.widget_spending_total_subtitle_current_month_solo);
                    }
                } else {
                    subtitle = this.getContext().getString(R.string.widget_spending_total_subtitle_for_current_month);
                }

                subtitleView.setText(subtitle);
                this.showEmptyGraph();
            }
        } else {
            // Non-zero spending: the amount is formatted with the shared zero-fraction format and
            // the graph shows the categories.
            TextView amountView = (TextView) findViewById(ViewIds2.tvAmount);
            Util.Companion util = Util.Companion;
            Amount amountSpent = spending.getAmountSpentCurrentMonth();
            BigDecimal amountSpentDecimal = amountSpent.getDecimalNumber(this.getContext());
            DecimalFormat format = this.getZeroFractionFormat();
            amountView.setText(util.formatAmountNoSpaces(amountSpentDecimal, format));
            Amount previousAmount = spending.getComparedAmount();
            BigDecimal comparedDecimal;
            if (previousAmount != null) {
                comparedDecimal = previousAmount.getDecimalNumber(this.getContext());
            } else {
                comparedDecimal = null;
            }

            // Formatted before the null check below, and used only when a compared amount exists.
            String comparedAmount = Util.Companion.formatAmountNoSpaces(comparedDecimal, this.getZeroFractionFormat());
            Amount comparison = spending.getComparedAmount();
            // With no compared amount, no comparison event is tracked and no subtitle is set here,
            // so tvSubtitle keeps its earlier text.
            if (comparison != null) {
                // The sign of the compared amount picks the wording: a negative amount, for
                // example -20, tracks "spent" = "more" and uses the more-expenses string; zero or
                // positive tracks "less" and uses the less-expenses string.
                if (comparison.isNegative()) {
                    Analytics analytics = this.getAnalytics();
                    String spent = "more";
                    AnalyticsEvent event = SpentComparisonEvent.event;
                    event.getProperties().put("spent", spent);
                    analytics.track(event);
                    TextView subtitleView = (TextView) findViewById(ViewIds2.tvSubtitle);
                    final Context context = this.getContext();
                    String subtitle = context.getString(R.string.widget_spending_total_subtitle_for_current_month_with_more_expenses, comparedAmount, DateFormats.Companion.getPreviousMonthName(spending.getDate(), false));
                    subtitleView.setText(subtitle);
                } else {
                    Analytics analytics = this.getAnalytics();
                    String spent = "less";
                    AnalyticsEvent event = SpentComparisonEvent.event;
                    event.getProperties().put("spent", spent);
                    analytics.track(event);
                    TextView subtitleView = (TextView) findViewById(ViewIds2.tvSubtitle);
                    final Context context = this.getContext();
                    String subtitle = context.getString(R.string.widget_spending_total_subtitle_for_current_month_with_less_expenses, comparedAmount, DateFormats.Companion.getPreviousMonthName(spending.getDate(), false));
                    subtitleView.setText(subtitle);
                }
            }

            // A null category list still reaches showCategories, which then clears the graph.
            this.showCategories(spending.getCategories());
        }
    }

    @Override
    public void onShow() {
        // Subscribes the presenter first, then listens for page changes, so forwarded indexes
        // reach a subscribed presenter.
        super.onShow();
        getPresenter().subscribe(this);
        getLocalBroadcastManager().registerReceiver(pageChangedReceiver, new IntentFilter("PAGE_CHANGED_ACTION"));
        ((CircleGraphView) findViewById(ViewIds2.circleGraphView)).setGraphClickListener((GraphClickListener) this);
    }

    @Override
    public void onHide() {
        // Undoes onShow: the receiver goes before the presenter unsubscribes, so no broadcast
        // reaches an unsubscribed presenter.
        super.onHide();
        getLocalBroadcastManager().unregisterReceiver(pageChangedReceiver);
        getPresenter().unsubscribe();
        ((CircleGraphView) findViewById(ViewIds2.circleGraphView)).setGraphClickListener(null);
    }

    /**
     * Builds one ring segment per category. A null list leaves the graph with an empty item list
     * and tracks no CategoriesShownEvent; otherwise the event records the category count.
     */
    public final void showCategories(List<SpendingCategory> spendingCategories) {
        ArrayList<CircleItem> circleItems = new ArrayList<>();
        if (spendingCategories != null) {
            Analytics analytics = this.getAnalytics();
            AnalyticsEvent event = CategoriesShownEvent.event;
            event.getProperties().put("category", spendingCategories.size());
            analytics.track(event);
            // Sorted by position ascending, for example positions 3, 1, 2 become 1, 2, 3, so
            // segments are drawn in position order whatever order the list arrived in.
            Iterable sortedCategories = (Iterable) CollectionsKt.sortedWith(spendingCategories, Comparator.comparingInt(SpendingCategory::getPosition));

            Iterator iterator = sortedCategories.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                SpendingCategory category = (SpendingCategory) element;
                Util.Companion util = Util.Companion;
                Amount totalAmount = category.getTotalAmount();
                BigDecimal totalDecimal = totalAmount.getDecimalNumber(this.getContext());
                DecimalFormat format = this.getZeroFractionFormat();
                String amountText = util.formatAmountNoSpaces(totalDecimal, format);
                Context context = this.getContext();
                // The segment label is the position as text, for example "2" for position 2.
                String positionLabel = String.valueOf(category.getPosition());
                int percentage = category.getPercentage();
                // Positions are expected to run from 1 to 4, matching the four colours; position 2
                // picks static_highlight_3.
                int color = this.highlightColors[category.getPosition() - 1];
                // The categories have no name resources (their names are made from their ids),
                // and the ring does not show one.
                int categoryName = 0;
                circleItems.add(new CircleItem(context, positionLabel, amountText, percentage, color, categoryName));
            }
        }

        ((CircleGraphView) findViewById(ViewIds2.circleGraphView)).updateCircleItems(circleItems);
    }

    @Override
    public void onGraphClick(CircleItem circleItem) {
        String categoryId = circleItem.getId();
        if (categoryId != null) {
            Analytics analytics = this.getAnalytics();
            AnalyticsEvent event = CategoryClickEvent.event;
            event.getProperties().put("category", Integer.parseInt(categoryId));
            analytics.track(event);
            List<SpendingCategory> categories = getSpending().getCategories();
            // With no categories on the stored spending nothing opens, though the click event has
            // already been tracked.
            if (categories != null) {
                // The clicked item's id is the category position as text, so subtracting 1 turns
                // it into a 0-based index into the categories list, sorted by position, passed to
                // the navigator.
                getNav().openCategoryTransactions(CollectionsKt.sortedWith(categories, Comparator.comparingInt(SpendingCategory::getPosition)), Integer.parseInt(categoryId) - 1);
            }
        }
    }

    /**
     * Replaces the graph with one item at 100 in colour base_7 and tracks CategoriesShownEvent
     * with 0, so every zero-spending path is counted as showing no categories.
     */
    public final void showEmptyGraph() {
        ArrayList<CircleItem> circleItems = new ArrayList<>();
        Context context = this.getContext();
        circleItems.add(new CircleItem(context, 100, R.color.base_7));
        ((CircleGraphView) this.findViewById(ViewIds2.circleGraphView)).updateCircleItems(circleItems);
        final Analytics analytics = this.getAnalytics();
        AnalyticsEvent event = CategoriesShownEvent.event;
        event.getProperties().put("category", 0);
        analytics.track(event);
    }

    /**
     * Each getter below throws UninitializedPropertyAccessException naming the field when its
     * setter has not yet run; the setters accept any value, including null.
     */
    public final SpendingWidgetTotalPresenter getPresenter() {
        SpendingWidgetTotalPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final void setPresenter(SpendingWidgetTotalPresenter presenter) {
        this.presenter = presenter;
    }

    public final AppNavigator getNav() {
        AppNavigator nav = this.nav;
        if (nav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nav");
        }

        return nav;
    }

    public final void setNav(AppNavigator navigator) {
        this.nav = navigator;
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        return analytics;
    }

    public final void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public final BalanceRepository getBalanceRepository() {
        BalanceRepository balanceRepository = this.balanceRepository;
        if (balanceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("balanceRepository");
        }

        return balanceRepository;
    }

    public final void setBalanceRepository(BalanceRepository balanceRepository) {
        this.balanceRepository = balanceRepository;
    }

    public final Session getSession() {
        Session session = this.session;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
        }

        return session;
    }

    public final void setSession(Session session) {
        this.session = session;
    }

    /**
     * Only set by showSpending through setSpending, so it is unset until the first showSpending
     * call.
     */
    public final Spending getSpending() {
        Spending spending = this.spending;
        if (spending == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spending");
        }

        return spending;
    }

    public final void setSpending(Spending spending) {
        this.spending = spending;
    }

    /**
     * Shared by every amount this view formats: the total, the compared amount and each category
     * total.
     */
    public final DecimalFormat getZeroFractionFormat() {
        DecimalFormat decimalFormat = this.zeroFractionFormat;
        if (decimalFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zeroFractionFormat");
        }

        return decimalFormat;
    }

    public final void setZeroFractionFormat(DecimalFormat decimalFormat) {
        this.zeroFractionFormat = decimalFormat;
    }

    /**
     * Needed by both onShow and onHide; it has to be set before the widget is first shown.
     */
    public final LocalBroadcastManager getLocalBroadcastManager() {
        LocalBroadcastManager localBroadcastManager = this.localBroadcastManager;
        if (localBroadcastManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localBroadcastManager");
        }

        return localBroadcastManager;
    }

    public final void setLocalBroadcastManager(LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

}
