/*
 * Fills one row of a goal's detail list with the goal's name, an optional deadline, the available
 * balance, progress toward a target amount and an overflow button. bind stores the item and calls
 * updateViews, which reads every value fresh from item.getGoal() and sets every view, so repeating
 * the call redraws the row from current data. The progress views show only for a non-zero target;
 * when the balance meets it, a goal-reached analytics event is tracked and a reached caption
 * replaces the target amount. The goal's active flag then picks a bright or muted color scheme.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.base.database.GoalBalance;
import com.calmelio.android.base.database.GoalPreferences;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.ui.components.fillbar.HorizontalFillBar;

import java.text.DecimalFormat;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GoalDetailsViewHolder extends GoalTransactionsAdapter.ViewHolder {
    public final Analytics analytics;
    public final GoalTransactionsAdapter.ClickListener clickListener;
    public final DecimalFormat decimalFormat;
    /**
     * Last bound item; it stays null until bind runs, and updateViews returns early while it is
     * null.
     */
    public GoalTransactionsAdapter.MainInfoItem item;

    /**
     * Inflates the row layout with parent's context without attaching it; the checks throw for a
     * null formatter, listener or analytics.
     */
    public GoalDetailsViewHolder(ViewGroup parent, DecimalFormat decimalFormat, GoalTransactionsAdapter.ClickListener clickListener, Analytics analytics) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goal_details_main_info, parent, false));
        Intrinsics.checkNotNullParameter(decimalFormat, "decimalFormat");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.decimalFormat = decimalFormat;
        this.clickListener = clickListener;
        this.analytics = analytics;
    }

    /**
     * Static target of the overflow button's lambda; the clicked view is ignored and the call goes
     * to the listener with no arguments.
     */
    public static final void onOverflowClick(GoalDetailsViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.clickListener.onOverflowClicked();
    }

    public final void bind(GoalTransactionsAdapter.MainInfoItem item) {
        this.item = item;
        updateViews();
    }

    public final void updateViews() {
        GoalTransactionsAdapter.MainInfoItem item = this.item;
        if (item == null) {
            return;
        }
        TextView label = (TextView) this.itemView.findViewById(R.id.accountName);
        GoalPreferences preferences = item.getGoal().getPreferences();
        String caption = null;
        // With no preferences the name text is set to null, which shows an empty label.
        label.setText(preferences == null ? null : preferences.getName());
        TextView label2 = (TextView) this.itemView.findViewById(R.id.dueDate);
        GoalPreferences preferences2 = item.getGoal().getPreferences();
        // The deadline shows (0 is View.VISIBLE) only when one exists; otherwise the view is
        // removed with 8 (View.GONE).
        if ((preferences2 == null ? null : preferences2.getDeadline()) != null) {
            label2.setVisibility(0);
            DateFormats.Companion companion = DateFormats.Companion;
            GoalPreferences preferences3 = item.getGoal().getPreferences();
            label2.setText(companion.formatDayMonthYear(preferences3 == null ? null : preferences3.getDeadline()));
        } else {
            label2.setVisibility(8);
        }
        // The click listener is set again on every update, replacing the earlier one.
        GoalDetailsViewHolder holder = this;
        ((ImageView) this.itemView.findViewById(R.id.btnOverflow)).setOnClickListener(view -> onOverflowClick(holder, view));
        HorizontalFillBar horizontalFillBar = (HorizontalFillBar) this.itemView.findViewById(R.id.horizontalFillBar);
        TextView label3 = (TextView) this.itemView.findViewById(R.id.label0);
        TextView text = (TextView) this.itemView.findViewById(R.id.goalAmount);
        TextView textView = (TextView) this.itemView.findViewById(R.id.availableAmount);
        GoalBalance balance = item.getGoal().getBalance();
        String unSignedAmountString;
        Amount totalAmount;
        // The available amount is null, and so blank, when the balance or its total is missing.
        if (balance != null && (totalAmount = balance.getTotalAmount()) != null) {
            DecimalFormat decimalFormat = this.decimalFormat;
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            unSignedAmountString = totalAmount.getUnSignedAmountString(decimalFormat, context);
        } else {
            unSignedAmountString = null;
        }
        textView.setText(unSignedAmountString);
        GoalPreferences preferences4 = item.getGoal().getPreferences();
        // Progress views show only when a goal amount exists and its number is non-zero; a missing
        // amount or a zero target hides all three.
        if ((preferences4 == null ? null : preferences4.getGoalAmount()) != null) {
            GoalPreferences preferences5 = item.getGoal().getPreferences();
            int zeroGoal;
            Amount goalAmount;
            Long number;
            // zeroGoal is 1 only for a number equal to 0; an amount whose number is null counts as
            // non-zero, so the bar still shows and the target falls back to 1.
            if (preferences5 != null && (goalAmount = preferences5.getGoalAmount()) != null && (number = goalAmount.getNumber()) != null
                    && number.longValue() == 0L) {
                zeroGoal = 1;
            } else {
                zeroGoal = 0;
            }
            if (zeroGoal == 0) {
                horizontalFillBar.setVisibility(0);
                label3.setVisibility(0);
                text.setVisibility(0);
                GoalBalance balance2 = item.getGoal().getBalance();
                long balanceValue;
                Amount totalAmount2;
                Long number2;
                // A missing balance number counts as 0, so with a target of 200 the check 0 >= 200
                // fails and the goal is not reached.
                if (balance2 != null && (totalAmount2 = balance2.getTotalAmount()) != null && (number2 = totalAmount2.getNumber()) != null) {
                    balanceValue = number2;
                } else {
                    balanceValue = 0L;
                }
                GoalPreferences preferences6 = item.getGoal().getPreferences();
                // goalValue keeps this 1 if the goal number is missing, so the fill division below
                // never divides by 0; a zero target never gets this far.
                long goalValue = 1L;
                long targetValue;
                Amount goalAmount2;
                Long number3;
                if (preferences6 != null && (goalAmount2 = preferences6.getGoalAmount()) != null
                        && (number3 = goalAmount2.getNumber()) != null) {
                    targetValue = number3;
                } else {
                    targetValue = 1L;
                }
                // Signed values are compared: balance 250 against target 200 is reached and shows
                // the reached caption; balance 150 is not, and the caption is the formatted goal
                // amount.
                if (balanceValue >= targetValue) {
                    // The event is tracked on every updateViews of a reached goal, not just once.
                    // GOAL_REACHED is a static object whose property map is written in place, so
                    // amount and goal_id keep the values of the last call.
                    Analytics analytics = this.analytics;
                    AnalyticsEvent analyticsEvent = GoalDetailsEvents.GOAL_REACHED;
                    Map<String, Object> properties = analyticsEvent.getProperties();
                    GoalPreferences preferences7 = item.getGoal().getPreferences();
                    // The literal string "null" is sent when there are no preferences, no goal
                    // amount or no formatted text.
                    String amountString;
                    if (preferences7 != null) {
                        Amount goalAmount3 = preferences7.getGoalAmount();
                        if (goalAmount3 != null) {
                            DecimalFormat decimalFormat2 = this.decimalFormat;
                            Context context2 = this.itemView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
                            amountString = goalAmount3.getUnSignedAmountString(decimalFormat2, context2);
                            if (amountString == null) {
                                amountString = "null";
                            }
                        } else {
                            amountString = "null";
                        }
                    } else {
                        amountString = "null";
                    }
                    properties.put("amount", amountString);
                    analyticsEvent.getProperties().put("goal_id", item.getGoal().getId());
                    Unit unit = Unit.INSTANCE;
                    analytics.track(analyticsEvent);
                    caption = this.itemView.getResources().getString(R.string.savings_goal_details_item_amount_caption_reached_goal);
                } else {
                    GoalPreferences preferences7 = item.getGoal().getPreferences();
                    if (preferences7 != null) {
                        Amount goalAmount3 = preferences7.getGoalAmount();
                        if (goalAmount3 != null) {
                            DecimalFormat decimalFormat3 = this.decimalFormat;
                            Context context3 = this.itemView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
                            caption = goalAmount3.getUnSignedAmountString(decimalFormat3, context3);
                        }
                    }
                }
                // caption stays null, leaving the text blank, when the goal is unreached and
                // formatting returns null.
                text.setText(caption);
                GoalBalance balance3 = item.getGoal().getBalance();
                long abs;
                Amount totalAmount3;
                Long number4;
                // The fill uses absolute values: balance -50 against goal 200 gives 50 / 200 =
                // 0.25, and balance 250 gives 1.25, passed as is as the first argument of
                // setFillRange with 1.0 as the second.
                if (balance3 != null && (totalAmount3 = balance3.getTotalAmount()) != null && (number4 = totalAmount3.getNumber()) != null) {
                    abs = Math.abs(number4.longValue());
                } else {
                    abs = 0L;
                }
                float f = abs;
                GoalPreferences preferences8 = item.getGoal().getPreferences();
                if (preferences8 != null) {
                    Amount goalAmount4 = preferences8.getGoalAmount();
                    if (goalAmount4 != null) {
                        Long number5 = goalAmount4.getNumber();
                        if (number5 != null) {
                            goalValue = Math.abs(number5.longValue());
                        }
                    }
                }
                horizontalFillBar.setFillRange(f / goalValue, 1.0f);
            } else {
                horizontalFillBar.setVisibility(8);
                label3.setVisibility(8);
                text.setVisibility(8);
            }
        } else {
            horizontalFillBar.setVisibility(8);
            label3.setVisibility(8);
            text.setVisibility(8);
        }
        GoalPreferences preferences9 = item.getGoal().getPreferences();
        // Only getActive() equal to Boolean.TRUE counts as active; missing preferences or a null
        // or false flag take the muted scheme.
        if (preferences9 == null ? false : Intrinsics.areEqual(preferences9.getActive(), Boolean.TRUE)) {
            Context context4 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "itemView.context");
            // Active rows use base_0 for name and balance, base_3 for the date and progress
            // labels, and highlight_0 over base_5 for the bar; text colors are resolved from the
            // context while the bar takes resource ids.
            int primaryColor = ContextExtensionsKt.resolveColor(context4, R.color.base_0);
            Context context5 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "itemView.context");
            int secondaryColor = ContextExtensionsKt.resolveColor(context5, R.color.base_3);
            label.setTextColor(primaryColor);
            label2.setTextColor(secondaryColor);
            textView.setTextColor(primaryColor);
            horizontalFillBar.setFillColorPrimary(R.color.highlight_0);
            horizontalFillBar.setFillColorSecondary(R.color.base_5);
            label3.setTextColor(secondaryColor);
            text.setTextColor(secondaryColor);
        } else {
            // Inactive rows draw every text in base_5 and the bar in base_5 over base_7.
            Context context6 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "itemView.context");
            int color = ContextExtensionsKt.resolveColor(context6, R.color.base_5);
            label.setTextColor(color);
            label2.setTextColor(color);
            textView.setTextColor(color);
            horizontalFillBar.setFillColorPrimary(R.color.base_5);
            horizontalFillBar.setFillColorSecondary(R.color.base_7);
            label3.setTextColor(color);
            text.setTextColor(color);
        }
    }
}
