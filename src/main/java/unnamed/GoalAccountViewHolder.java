/*
 * Row view holder for one savings goal: GoalListAdapter creates it for view type 1 and calls bind
 * with a GoalItem. bind fills the name, available balance, target amount and automatic-savings
 * caption from the goal's preferences and balance, where a missing link in any chain leaves the
 * text empty or picks the inactive caption. It then colours the card and the texts by whether the
 * goal is active and routes taps on the whole row to the shared GoalClickListener through
 * onAccountClicked. Because holders are recycled, each bind sets every text, colour and the
 * target's visibility again instead of relying on the previous row.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.calmelio.android.R;
import com.calmelio.android.base.database.GoalAutomatedPreferences;
import com.calmelio.android.base.database.GoalBalance;
import com.calmelio.android.base.database.GoalPreferences;
import com.calmelio.android.base.entities.Amount;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class GoalAccountViewHolder
  extends GoalListAdapter.GoalViewHolderBase
{
  /**
   * Shared with the adapter and used for every amount this row formats.
   */
  public final DecimalFormat decimalFormat;
  /**
   * Receives the goal of a tapped row; one listener serves every row.
   */
  public final GoalListAdapter.GoalClickListener clickListener;
  
  public GoalAccountViewHolder(ViewGroup parent, DecimalFormat decimalFormat, GoalListAdapter.GoalClickListener clickListener)
  {
    // Inflated with attachToRoot false because RecyclerView adds the row view to the parent
    // itself.
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goals_list_account, parent, false));
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(decimalFormat, "decimalFormat");
    Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    View itemView = this.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf\u2026t_account, parent, false)");
    this.decimalFormat = decimalFormat;
    this.clickListener = clickListener;
  }
  
  @Override
  @SuppressLint({"SetTextI18n"})
  public void bind(GoalListAdapter.ListItem model)
  {
    Intrinsics.checkNotNullParameter(model, "model");
    // The cast relies on the adapter binding only GoalItem rows to this holder; a TotalItem would
    // throw ClassCastException.
    GoalListAdapter.GoalItem goalItem = (GoalListAdapter.GoalItem)model;
    TextView accountNameView = (TextView)itemView.findViewById(R.id.accountName);
    GoalPreferences preferences = goalItem.getGoal().getPreferences();
    String fixedAmountString = null;
    // A goal without preferences shows an empty name instead of failing.
    accountNameView.setText(preferences == null ? null : preferences.getName());
    
    TextView availableAmountView = (TextView)itemView.findViewById(R.id.availableAmount);
    GoalBalance goalBalance = goalItem.getGoal().getBalance();
    Amount totalAmount;
    String amountString = null;
    // A missing balance or total leaves amountString null, which clears the available amount
    // rather than keeping a recycled row's value.
    if (goalBalance != null && (totalAmount = goalBalance.getTotalAmount()) != null) {
        DecimalFormat format = this.decimalFormat;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        amountString = totalAmount.getUnSignedAmountString(format, context);
    }
    
    availableAmountView.setText(amountString);
    TextView goalAmountView = (TextView)itemView.findViewById(R.id.goalAmount);
    // Cleared first so a goal with no preferences or no goal amount shows an empty, still visible
    // target instead of the previous row's target.
    goalAmountView.setText(null);
    goalAmountView.setVisibility(View.VISIBLE);
    GoalPreferences goalPreferences = goalItem.getGoal().getPreferences();
    if (goalPreferences != null) {
      Amount goalAmount = goalPreferences.getGoalAmount();
      if (goalAmount != null) {
        Long amountValue = goalAmount.getNumber();
        // A goal amount of zero hides the target amount
        if (amountValue == null || amountValue.longValue() != 0L) {
          DecimalFormat format = this.decimalFormat;
          Context context = itemView.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
          // The slash prefix makes the target read as the second half of available/target; a goal
          // amount whose number is null also lands here and is shown.
          goalAmountView.setText(Intrinsics.stringPlus("/", goalAmount.getUnSignedAmountString(format, context)));
        } else {
          // The view is hidden here and made visible again at the start of each bind.
          goalAmountView.setVisibility(View.GONE);
        }
      }
    }
    TextView automatedSavingsView = (TextView)itemView.findViewById(R.id.automatedSavings);
    GoalPreferences savingsPreferences = goalItem.getGoal().getPreferences();
    boolean automatedActive;
    GoalAutomatedPreferences autoPrefs;
    Boolean active;
    // Any missing link in preferences, automated settings or the flag counts as inactive, so only
    // an explicit true selects the active caption.
    if (savingsPreferences != null && (autoPrefs = savingsPreferences.getAutomated()) != null && (active = autoPrefs.getAutomated()) != null) {
      automatedActive = active;
    } else {
      automatedActive = false;
    }
    
    String autoCaption;
    if (automatedActive) {
      Resources resources = itemView.getResources();
      Object[] captionArgs = new Object[1];
      // Preferences are read again from the goal; if the fixed amount is missing,
      // fixedAmountString keeps its initial null and that null becomes the caption's format
      // argument.
      GoalPreferences captionPreferences = goalItem.getGoal().getPreferences();
      if (captionPreferences != null) {
        GoalAutomatedPreferences captionAutoPrefs = captionPreferences.getAutomated();
        if (captionAutoPrefs != null) {
          Amount fixedAmount = captionAutoPrefs.getFixedAmount();
          if (fixedAmount != null) {
            DecimalFormat format = this.decimalFormat;
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            fixedAmountString = fixedAmount.getUnSignedAmountString(format, context);
          }
        }
      }
      captionArgs[0] = fixedAmountString;
      autoCaption = resources.getString(R.string.savings_goal_list_item_automatic_caption_active, captionArgs);
    } else {
      autoCaption = itemView.getResources().getString(R.string.savings_goal_list_item_automatic_caption_inactive);
    }
    
    automatedSavingsView.setText(autoCaption);
    // The colours below are chosen per bind, so a recycled row switching between an active and an
    // inactive goal never keeps the old scheme.
    CardView cardView = (CardView)itemView.findViewById(R.id.cardView);
    
    // Inactive goals get the base_7 card and one base_5 colour for all four texts; active goals
    // get the highlight_5 card, base_0 for name and balance, and base_3 for target and caption.
    if (!goalItem.getGoal().isActive()) {
      Context inactiveContext = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(inactiveContext, "itemView.context");
      cardView.setCardBackgroundColor(ContextCompat.getColor(inactiveContext, R.color.base_7));
      inactiveContext = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(inactiveContext, "itemView.context");
      int disabledColor = ContextCompat.getColor(inactiveContext, R.color.base_5);
      accountNameView.setTextColor(disabledColor);
      availableAmountView.setTextColor(disabledColor);
      goalAmountView.setTextColor(disabledColor);
      automatedSavingsView.setTextColor(disabledColor);
    } else {
      Context activeContext = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(activeContext, "itemView.context");
      cardView.setCardBackgroundColor(ContextCompat.getColor(activeContext, R.color.highlight_5));
      activeContext = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(activeContext, "itemView.context");
      accountNameView.setTextColor(ContextCompat.getColor(activeContext, R.color.base_0));
      activeContext = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(activeContext, "itemView.context");
      availableAmountView.setTextColor(ContextCompat.getColor(activeContext, R.color.base_0));
      activeContext = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(activeContext, "itemView.context");
      goalAmountView.setTextColor(ContextCompat.getColor(activeContext, R.color.base_3));
      activeContext = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(activeContext, "itemView.context");
      automatedSavingsView.setTextColor(ContextCompat.getColor(activeContext, R.color.base_3));
    }
    
    // The listener is replaced on every bind, so a recycled row reports the goal it currently
    // shows, captured by the lambda.
    itemView.setOnClickListener((view) -> {
      onAccountClicked(this, goalItem, view);
    });
  }
  
  /**
   * Static target of the row's click lambda; it forwards the bound goal to the holder's listener
   * and ignores the clicked view.
   */
  public static final void onAccountClicked(GoalAccountViewHolder holder, GoalListAdapter.GoalItem item, View view)
  {
    Intrinsics.checkNotNullParameter(holder, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    holder.clickListener.onGoalClick(item.getGoal());
  }
}
