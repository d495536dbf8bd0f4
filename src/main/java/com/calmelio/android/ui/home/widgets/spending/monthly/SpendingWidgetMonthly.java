/*
 * Shows a customer's spending month by month, for one category or for all. The main panel holds a
 * horizontal list of monthly totals with the lowest month marked, plus an average line and label.
 * Other panels cover progress, empty history, errors and non-premium customers. It works as the
 * view for a presenter. onShow creates the list adapter once, subscribes to the presenter and
 * registers a local broadcast receiver, and onHide removes the receiver and ends the subscription.
 * The presenter drives the show* methods, each of which sets which panels are visible.
 * openCategoryChooser passes a picked category back to the presenter through onPeriodChanged.
 * Every collaborator field is set from outside, and its getter throws until it is assigned.
 */
package com.calmelio.android.ui.home.widgets.spending.monthly;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.AccountType;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.CardLinkedAccount;
import com.calmelio.android.base.entities.SpendingInsights;
import com.calmelio.android.base.entities.SpendingInsightsMonthlyItem;
import com.calmelio.android.base.util.Util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AppNavigator;
import com.calmelio.android.ui.home.widgets.BaseWidget;
import unnamed.CardEvent;
import kotlin.collections.CollectionsKt;
import unnamed.CategoryResources;
import unnamed.ContextExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.BalanceRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.MonthlyAmount;
import unnamed.SpendingCategoryFilterEvent;
import unnamed.SpendingInsightHistoryEmptyEvent;
import unnamed.SpendingMonthlyAdapter;
import unnamed.SpendingWidgetMonthlyPresenter;
import unnamed.SpendingWidgetView;
import unnamed.SpendingMonthsEvent;
import unnamed.SpendingNonPremiumEvent;
import unnamed.SpendingAverageShownEvent;
import unnamed.SpendingSubscribeClickEvent;
import kotlin.Unit;
import unnamed.ViewIds;

public final class SpendingWidgetMonthly extends BaseWidget implements SpendingWidgetView {

    /**
     * Collaborators set from outside; each one is read through a getter that throws while the
     * field is still null.
     */
    public Analytics analytics;
    public EventBus eventBus;
    public AppNavigator nav;
    public LocalBroadcastManager localBroadcastManager;
    public BalanceRepository balanceRepository;
    public Session session;
    /**
     * Receives this view in onShow and is told to unsubscribe in onHide.
     */
    public SpendingWidgetMonthlyPresenter presenter;
    /**
     * Shared by the monthly adapter and the average label, so both format amounts the same way.
     */
    public DecimalFormat zeroFractionFormat;
    /**
     * Stays null until the first onShow creates it, and is reused across later hide and show
     * cycles.
     */
    public SpendingMonthlyAdapter monthlyAdapter;
    /**
     * Created in the constructor but only registered between onShow and onHide, so page broadcasts
     * reach it only while the widget is shown.
     */
    public BroadcastReceiver pageChangedReceiver;
    /**
     * Holds the last insights passed to showSpendingInsights. It stays null before the first call,
     * and onAverageClick then reports no amount.
     */
    public SpendingInsights spendingInsights;

    public SpendingWidgetMonthly(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SpendingWidgetMonthly(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout must be inflated before the lookups that follow. The three average views
        // toggle the average label. Choose-category asks the presenter for details, reload forces
        // a refresh, and subscribe posts a subscribe event.
        View.inflate(context, R.layout.widget_big_spending_monthly, this);
        ((ImageView)this.findViewById(ViewIds.ivAverageLevelBackground)).setOnClickListener(view -> onAverageBackgroundClick(this, view));
        ((ImageView)this.findViewById(ViewIds.ivAverageLevelForeground)).setOnClickListener(view -> onAverageForegroundClick(this, view));
        ((TextView)this.findViewById(ViewIds.tvAverageAmount)).setOnClickListener(view -> onAverageAmountClick(this, view));
        ((ImageView)this.findViewById(ViewIds.ivChooseCategory)).setOnClickListener(view -> onCategoryChooseClick(this, view));
        ((Button)this.findViewById(ViewIds.btnReload)).setOnClickListener(view -> onReloadClick(this, view));
        ((Button)this.findViewById(ViewIds.btnSubscribe)).setOnClickListener(view -> onSubscribeClick(this, view));
        this.pageChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // A missing extra reads as -1, so only broadcasts that name page index 0 refresh
                // the data.
                if (intent.getIntExtra("index", -1) == 0) {
                    // The first refresh argument keeps its default, false, and the second is true.
                    getPresenter().refresh(false, true);
                }

            }
        };
    }

    public SpendingWidgetMonthly(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
    }

    /**
     * Each of the three average handlers passes mask 1, so show becomes null and the label's
     * visibility toggles.
     */
    public static final void onAverageBackgroundClick(SpendingWidgetMonthly widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        onAverageClick$default(widget, (Boolean)null, 1, (Object)null);
    }

    public static final void onAverageForegroundClick(SpendingWidgetMonthly widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        onAverageClick$default(widget, (Boolean)null, 1, (Object)null);
    }

    public static final void onAverageAmountClick(SpendingWidgetMonthly widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        onAverageClick$default(widget, (Boolean)null, 1, (Object)null);
    }

    public static final void onCategoryChooseClick(SpendingWidgetMonthly widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        widget.getPresenter().onDetailsClicked();
    }

    public static final void onReloadClick(SpendingWidgetMonthly widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        // Reload passes true for both refresh flags, unlike the page-change refresh, which passes
        // false first.
        widget.getPresenter().refresh(true, true);
    }

    public static final void onSubscribeClick(SpendingWidgetMonthly widget, View view) {
        Intrinsics.checkNotNullParameter(widget, "this$0");
        // The subscribe request goes out on the event bus before the click is tracked.
        widget.getEventBus().post(CardEvent.Subscribe.INSTANCE);
        widget.getAnalytics().track(SpendingSubscribeClickEvent.EVENT);
    }

    // Shows or hides the average label; null toggles the current state
    public final void onAverageClick(Boolean show) {
        boolean visible;
        if (show == null) {
            int visibility = ((TextView)this.findViewById(ViewIds.tvAverageAmount)).getVisibility();
            // Visibility 0 is VISIBLE, so a label that is INVISIBLE (4) or GONE (8) counts as
            // hidden, and the toggle then shows it.
            visible = visibility != 0;
        } else {
            visible = show;
        }

        // Showing the label also draws the average-level foreground and tracks an event with the
        // average amount. Hiding the label hides it (8) and clears that foreground drawable.
        if (visible) {
            ((TextView)this.findViewById(ViewIds.tvAverageAmount)).setVisibility(0);
            ImageView foreground = (ImageView)this.findViewById(ViewIds.ivAverageLevelForeground);
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            foreground.setImageDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.shape_average_level_foreground));
            Analytics analytics = this.getAnalytics();
            AnalyticsEvent event = (AnalyticsEvent)SpendingAverageShownEvent.EVENT;
            BigDecimal averageNumber = null;
            Amount averageSpent;
            // Before the first showSpendingInsights, or when there is no average, averageNumber
            // stays null.
            if (this.spendingInsights != null && (averageSpent = this.spendingInsights.getAverageSpent()) != null) {
                Context amountContext = this.getContext();
                Intrinsics.checkNotNullExpressionValue(amountContext, "context");
                averageNumber = averageSpent.getDecimalNumber(amountContext);
            }

            Integer averageValue;
            if (averageNumber != null) {
                // intValue drops the fraction, so an average of 42.75 is reported as 42.
                averageValue = averageNumber.intValue();
            } else {
                averageValue = null;
            }

            // A missing average goes into the event as the string "null", because String.valueOf
            // receives a null Integer.
            event.getProperties().put("amount", String.valueOf(averageValue));
            analytics.track(event);
        } else {
            ((TextView)this.findViewById(ViewIds.tvAverageAmount)).setVisibility(8);
            ((ImageView)this.findViewById(ViewIds.ivAverageLevelForeground)).setImageDrawable(null);
        }

    }

    // Default-argument bridge: bit 0 of the mask drops the show argument
    public static void onAverageClick$default(SpendingWidgetMonthly widget, Boolean show, int mask, Object marker) {
        if ((mask & 1) != 0) {
            show = null;
        }

        widget.onAverageClick(show);
    }

    @Override
    public void showSpendingInsights(String category, SpendingInsights insights, CardLinkedAccount account) {
        // insights must not be null; category and account may be null.
        Intrinsics.checkNotNullParameter(insights, "spendingInsights");
        // Stored before any view work, so later average toggles report this data.
        this.spendingInsights = insights;
        String allCategoriesTitle;
        // Customers with Duo get the duo title only when the account type is DUO; a null account
        // counts as solo. Customers without Duo get the plain title.
        if (this.getSession().getCustomer().hasDuo()) {
            AccountType accountType;
            if (account == null) {
                accountType = null;
            } else {
                accountType = account.getAccountType();
            }

            if (accountType == AccountType.DUO) {
                allCategoriesTitle = this.getContext().getString(R.string.widget_spending_monthly_title_all_categories_duo);
            } else {
                allCategoriesTitle = this.getContext().getString(R.string.widget_spending_monthly_title_all_categories_solo);
            }
        } else {
            allCategoriesTitle = this.getContext().getString(R.string.widget_spending_monthly_title_all_categories);
        }

        Intrinsics.checkNotNullExpressionValue(allCategoriesTitle, "if (session.customer.has\u2026all_categories)\n        }");
        CategoryResources.Companion categoryUtils = CategoryResources.Companion;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The all-categories title is passed to getTitle as its fallback argument.
        String categoryTitle = categoryUtils.getTitle(context, category, allCategoriesTitle);
        String title;
        // With a category, the title wraps categoryTitle in a filtered-category string, chosen by
        // the same duo, solo or plain rule. With no category, categoryTitle is used as is.
        if (category != null) {
            String filteredTitle;
            if (this.getSession().getCustomer().hasDuo()) {
                AccountType filteredAccountType;
                if (account == null) {
                    filteredAccountType = null;
                } else {
                    filteredAccountType = account.getAccountType();
                }

                if (filteredAccountType == AccountType.DUO) {
                    filteredTitle = this.getContext().getString(R.string.widget_spending_total_filtered_category_duo, categoryTitle);
                } else {
                    filteredTitle = this.getContext().getString(R.string.widget_spending_total_filtered_category_solo, categoryTitle);
                }

                Intrinsics.checkNotNullExpressionValue(filteredTitle, "{\n                if (ca\u2026          }\n            }");
                title = filteredTitle;
            } else {
                filteredTitle = this.getContext().getString(R.string.widget_spending_total_filtered_category, categoryTitle);
                Intrinsics.checkNotNullExpressionValue(filteredTitle, "{\n                contex\u2026ory, title)\n            }");
                title = filteredTitle;
            }
        } else {
            title = categoryTitle;
        }

        TextView emptyDescription = (TextView)this.findViewById(ViewIds.tvEmptyDescription);
        // The empty-state description follows the same three-way choice as the title.
        boolean hasDuo = this.getSession().getCustomer().hasDuo();
        String emptyText;
        if (hasDuo) {
            AccountType emptyAccountType;
            if (account == null) {
                emptyAccountType = null;
            } else {
                emptyAccountType = account.getAccountType();
            }

            if (emptyAccountType == AccountType.DUO) {
                emptyText = this.getContext().getString(R.string.widget_spending_monthly_empty_description_duo);
            } else {
                emptyText = this.getContext().getString(R.string.widget_spending_monthly_empty_description_solo);
            }
        } else {
            emptyText = this.getContext().getString(R.string.widget_spending_monthly_empty_description);
        }

        emptyDescription.setText((CharSequence)emptyText);
        ((TextView)this.findViewById(ViewIds.tvTitle)).setText((CharSequence)title);
        Context iconContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(iconContext, "context");
        // -1 goes in as the default and comes back as the sign that there is no icon. In that case
        // the icon is hidden and its image cleared, so a previous category's icon does not stay.
        int iconRes = categoryUtils.getIconRes(iconContext, category, -1);
        ImageView categoryIcon = (ImageView)this.findViewById(ViewIds.ivCategoryIcon);
        if (iconRes != -1) {
            categoryIcon.setImageResource(iconRes);
            categoryIcon.setVisibility(0);
        } else {
            categoryIcon.setVisibility(8);
            categoryIcon.setImageDrawable(null);
        }

        // periodShown is only set when totalPeriods exists, so a null total hides the period
        // subtitle.
        Number totalPeriods = insights.getTotalPeriods();
        Unit periodShown;
        if (totalPeriods == null) {
            periodShown = null;
        } else {
            int periods = totalPeriods.intValue();
            ((TextView)this.findViewById(ViewIds.tvPeriod)).setText(this.getContext().getString(R.string.widget_spending_monthly_subtitle, String.valueOf(periods)));
            ((TextView)this.findViewById(ViewIds.tvPeriod)).setVisibility(0);
            periodShown = Unit.INSTANCE;
        }

        if (periodShown == null) {
            ((TextView)this.findViewById(ViewIds.tvPeriod)).setVisibility(8);
        }

        // Non-empty history fills the list and shows the main panel. Empty history shows the empty
        // panel and tracks that instead.
        if (!insights.getMonthly().isEmpty()) {
            Iterable monthlyItems = (Iterable)insights.getMonthly();
            // collectionSizeOrDefault presizes the list to the source's size, or to 10 when the
            // source is not a Collection.
            List<MonthlyAmount> monthlyAmounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(monthlyItems, 10));
            Iterator itemIterator = monthlyItems.iterator();

            while(itemIterator.hasNext()) {
                SpendingInsightsMonthlyItem item = (SpendingInsightsMonthlyItem)itemIterator.next();
                // Each monthly item becomes a MonthlyAmount of its total and month, and the source
                // order is kept.
                monthlyAmounts.add(new MonthlyAmount(item.getTotalSpent(), item.getMonth()));
            }

            SpendingMonthlyAdapter adapter = this.monthlyAdapter;
            // Before the first onShow the adapter is null. The list is then left unfilled, but the
            // rest of the screen still updates.
            if (adapter != null) {
                // Month with the lowest spending; a missing number counts as 0
                MonthlyAmount lowest;
                Iterator<MonthlyAmount> amountIterator = monthlyAmounts.iterator();
                if (!amountIterator.hasNext()) {
                    lowest = null;
                } else {
                    lowest = amountIterator.next();
                    if (amountIterator.hasNext()) {
                        Long lowestNumber = lowest.getAmount().getNumber();
                        long lowestValue;
                        if (lowestNumber == null) {
                            lowestValue = 0L;
                        } else {
                            lowestValue = lowestNumber;
                        }

                        // The strict greater-than keeps the earliest of any tied months. Example:
                        // numbers 300, null and 120 read as 300, 0 and 120, so the second month is
                        // lowest. A single month skips this loop and is lowest by itself.
                        do {
                            MonthlyAmount candidate = amountIterator.next();
                            Long candidateNumber = candidate.getAmount().getNumber();
                            long candidateValue;
                            if (candidateNumber == null) {
                                candidateValue = 0L;
                            } else {
                                candidateValue = candidateNumber.longValue();
                            }

                            if (lowestValue > candidateValue) {
                                lowest = candidate;
                                lowestValue = candidateValue;
                            }
                        } while(amountIterator.hasNext());
                    }
                }

                Amount lowestAmount;
                if (lowest == null) {
                    lowestAmount = null;
                } else {
                    lowestAmount = lowest.getAmount();
                }

                adapter.setData(monthlyAmounts, lowestAmount);
            }

            Guideline guideline = (Guideline)this.findViewById(ViewIds.guidelineAverage);
            SpendingMonthlyAdapter currentAdapter = this.monthlyAdapter;
            float guidelinePercent;
            // With no adapter the average guideline sits at 0. Otherwise the adapter turns the
            // average into a guideline fraction.
            if (currentAdapter == null) {
                guidelinePercent = 0.0F;
            } else {
                guidelinePercent = currentAdapter.getGuidelinePercent(insights.getAverageSpent());
            }

            guideline.setGuidelinePercent(guidelinePercent);
            TextView averageAmount = (TextView)this.findViewById(ViewIds.tvAverageAmount);
            Context labelContext = this.getContext();
            Object[] labelArgs = new Object[1];
            Util.Companion util = Util.Companion;
            Amount averageSpent = insights.getAverageSpent();
            Context amountContext = this.getContext();
            Intrinsics.checkNotNullExpressionValue(amountContext, "context");
            // The decimal average is formatted with the shared zero-fraction format and inserted
            // into the average label string.
            labelArgs[0] = util.formatAmount(averageSpent.getDecimalNumber(amountContext), this.getZeroFractionFormat());
            averageAmount.setText((CharSequence)labelContext.getString(R.string.widget_spending_monthly_label_average, labelArgs));
            // Every load with data forces the label visible, which also fires the average-shown
            // event.
            this.onAverageClick(true);
            ((LinearLayout)this.findViewById(ViewIds.layoutPrimary)).setVisibility(0);
            ((RelativeLayout)this.findViewById(ViewIds.layoutEmpty)).setVisibility(8);
            Analytics monthsAnalytics = this.getAnalytics();
            AnalyticsEvent monthsEvent = (AnalyticsEvent)SpendingMonthsEvent.EVENT;
            // The months property is the number of monthly entries passed to the adapter.
            monthsEvent.getProperties().put("months", monthlyAmounts.size());
            monthsAnalytics.track(monthsEvent);
        } else {
            ((LinearLayout)this.findViewById(ViewIds.layoutPrimary)).setVisibility(8);
            ((RelativeLayout)this.findViewById(ViewIds.layoutEmpty)).setVisibility(0);
            // The empty panel is shown and the main panel hidden, so a later load with data must
            // switch both back.
            this.getAnalytics().track(SpendingInsightHistoryEmptyEvent.INSTANCE);
        }

        ((RelativeLayout)this.findViewById(ViewIds.layoutError)).setVisibility(8);
        ((RelativeLayout)this.findViewById(ViewIds.layoutNonPremium)).setVisibility(8);
        // The error and non-premium panels are hidden in both branches above. Without a category
        // filter, the event reports the category as "all".
        Analytics categoryAnalytics = this.getAnalytics();
        AnalyticsEvent categoryEvent = (AnalyticsEvent)SpendingCategoryFilterEvent.EVENT;
        String categoryParam = category;
        if (category == null) {
            categoryParam = "all";
        }

        categoryEvent.getProperties().put("category", categoryParam);
        categoryAnalytics.track(categoryEvent);
    }

    /**
     * Hides only the progress overlay and leaves whichever content panel was set.
     */
    @Override
    public void hideProgress() {
        ((FrameLayout)this.findViewById(ViewIds.layoutProgress)).setVisibility(8);
    }

    /**
     * Shows progress with all four content panels hidden, so no stale data stays visible under it.
     */
    @Override
    public void showProgress() {
        ((FrameLayout)this.findViewById(ViewIds.layoutProgress)).setVisibility(0);
        ((LinearLayout)this.findViewById(ViewIds.layoutPrimary)).setVisibility(8);
        ((RelativeLayout)this.findViewById(ViewIds.layoutEmpty)).setVisibility(8);
        ((RelativeLayout)this.findViewById(ViewIds.layoutError)).setVisibility(8);
        ((RelativeLayout)this.findViewById(ViewIds.layoutNonPremium)).setVisibility(8);
    }

    /**
     * Like showNonPremium, this sets all five panels, so only the error panel is left visible.
     */
    @Override
    public void showError() {
        ((LinearLayout)this.findViewById(ViewIds.layoutPrimary)).setVisibility(8);
        ((RelativeLayout)this.findViewById(ViewIds.layoutEmpty)).setVisibility(8);
        ((RelativeLayout)this.findViewById(ViewIds.layoutError)).setVisibility(0);
        ((RelativeLayout)this.findViewById(ViewIds.layoutNonPremium)).setVisibility(8);
        ((FrameLayout)this.findViewById(ViewIds.layoutProgress)).setVisibility(8);
    }

    /**
     * Leaves only the non-premium panel visible and tracks the non-premium event each time it is
     * shown.
     */
    @Override
    public void showNonPremium() {
        ((LinearLayout)this.findViewById(ViewIds.layoutPrimary)).setVisibility(8);
        ((RelativeLayout)this.findViewById(ViewIds.layoutEmpty)).setVisibility(8);
        ((RelativeLayout)this.findViewById(ViewIds.layoutError)).setVisibility(8);
        ((RelativeLayout)this.findViewById(ViewIds.layoutNonPremium)).setVisibility(0);
        ((FrameLayout)this.findViewById(ViewIds.layoutProgress)).setVisibility(8);
        this.getAnalytics().track(SpendingNonPremiumEvent.EVENT);
    }

    @Override
    public void openCategoryChooser(final String category, final CardLinkedAccount account) {
        // A one-argument function object: invoke casts its argument to String, forwards it and
        // returns Unit.
        final class CategorySelectedCallback extends Lambda implements Function1 {
            public CategorySelectedCallback() {
                super(1);
            }

            public final void onCategorySelected(String selectedCategory) {
                SpendingWidgetMonthlyPresenter currentPresenter = SpendingWidgetMonthly.this.getPresenter();
                CardLinkedAccount selectedAccount = account;
                // Uses the account captured when the chooser opened; with no account, the
                // presenter gets a null account id.
                currentPresenter.onPeriodChanged(selectedCategory, selectedAccount == null ? null : selectedAccount.getAccountId());
            }

            @Override
            public Object invoke(Object selectedCategory) {
                onCategorySelected((String)selectedCategory);
                return Unit.INSTANCE;
            }
        }

        AccountType accountType;
        if (account == null) {
            accountType = null;
        } else {
            accountType = account.getAccountType();
        }

        // The navigator gets the current category, the account type (null when there is no
        // account) and the callback for the pick.
        this.getNav().openCategorySelection(category, accountType, (Function1)(new CategorySelectedCallback()));
    }

    /**
     * Every collaborator getter follows this pattern: it returns the field or throws
     * UninitializedPropertyAccessException, so the null return is never reached.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            return null;
        }
    }

    public final BalanceRepository getBalanceRepository() {
        BalanceRepository balanceRepository = this.balanceRepository;
        if (balanceRepository != null) {
            return balanceRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("balanceRepository");
            return null;
        }
    }

    public final EventBus getEventBus() {
        EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            return eventBus;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventBus");
            return null;
        }
    }

    public final LocalBroadcastManager getLocalBroadcastManager() {
        LocalBroadcastManager localBroadcastManager = this.localBroadcastManager;
        if (localBroadcastManager != null) {
            return localBroadcastManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("localBroadcastManager");
            return null;
        }
    }

    public final AppNavigator getNav() {
        AppNavigator nav = this.nav;
        if (nav != null) {
            return nav;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nav");
            return null;
        }
    }

    public final SpendingWidgetMonthlyPresenter getPresenter() {
        SpendingWidgetMonthlyPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final Session getSession() {
        Session session = this.session;
        if (session != null) {
            return session;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            return null;
        }
    }

    public final DecimalFormat getZeroFractionFormat() {
        DecimalFormat zeroFractionFormat = this.zeroFractionFormat;
        if (zeroFractionFormat != null) {
            return zeroFractionFormat;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zeroFractionFormat");
            return null;
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // The adapter is built only once. The list is horizontal (orientation 0) with reverse
        // layout, so the first item sits at the far end, and nested scrolling is off.
        if (this.monthlyAdapter == null) {
            this.monthlyAdapter = new SpendingMonthlyAdapter(this.getZeroFractionFormat());
            ((RecyclerView)this.findViewById(ViewIds.recyclerView)).setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)this.monthlyAdapter);
            ((RecyclerView)this.findViewById(ViewIds.recyclerView)).setNestedScrollingEnabled(false);
            ((RecyclerView)this.findViewById(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(this.getContext(), 0, true));
        }

        // The adapter is set up before subscribing, because showSpendingInsights skips filling the
        // list while the adapter is null.
        this.getPresenter().subscribe(this);
        // Listens only for PAGE_CHANGED_ACTION on the local broadcast manager, and stays
        // registered until onHide.
        this.getLocalBroadcastManager().registerReceiver(this.pageChangedReceiver, new IntentFilter("PAGE_CHANGED_ACTION"));
    }

    @Override
    public void onHide() {
        super.onHide();
        // Reverses onShow: the receiver is removed before the presenter subscription ends.
        this.getLocalBroadcastManager().unregisterReceiver(this.pageChangedReceiver);
        this.getPresenter().unsubscribe();
    }

    /**
     * Each setter rejects null, so a getter can only throw if its field was never assigned.
     */
    public final void setAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "<set-?>");
        this.analytics = analytics;
    }

    public final void setBalanceRepository(BalanceRepository balanceRepository) {
        Intrinsics.checkNotNullParameter(balanceRepository, "<set-?>");
        this.balanceRepository = balanceRepository;
    }

    public final void setEventBus(EventBus eventBus) {
        Intrinsics.checkNotNullParameter(eventBus, "<set-?>");
        this.eventBus = eventBus;
    }

    public final void setLocalBroadcastManager(LocalBroadcastManager localBroadcastManager) {
        Intrinsics.checkNotNullParameter(localBroadcastManager, "<set-?>");
        this.localBroadcastManager = localBroadcastManager;
    }

    public final void setNav(AppNavigator nav) {
        Intrinsics.checkNotNullParameter(nav, "<set-?>");
        this.nav = nav;
    }

    public final void setPresenter(SpendingWidgetMonthlyPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    public final void setSession(Session session) {
        Intrinsics.checkNotNullParameter(session, "<set-?>");
        this.session = session;
    }

    public final void setZeroFractionFormat(DecimalFormat zeroFractionFormat) {
        Intrinsics.checkNotNullParameter(zeroFractionFormat, "<set-?>");
        this.zeroFractionFormat = zeroFractionFormat;
    }

    public static void getZeroFractionFormat$annotations() {
    }
}
