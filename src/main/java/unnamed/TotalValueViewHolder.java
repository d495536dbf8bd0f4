/*
 * Goal list row that shows the total amount, inflated from its own layout inside the parent
 * without attaching to it. The row text is formatted with the given DecimalFormat and shown
 * without a sign.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmelio.android.R;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

public final class TotalValueViewHolder extends GoalListAdapter.GoalViewHolderBase {

  @NotNull
  public final DecimalFormat amountFormat;

  public TotalValueViewHolder(@NotNull ViewGroup parent, @NotNull DecimalFormat decimalFormat) {
    super(
      LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_goals_list_total_value, parent, false)
    );

    amountFormat = decimalFormat;
  }

  @Override
  public void bind(@NotNull GoalListAdapter.ListItem model) {

    // bind expects a TotalItem, and the cast throws ClassCastException for any other list item.
    GoalListAdapter.TotalItem item = (GoalListAdapter.TotalItem) model;
    TextView amountView = (TextView) itemView.findViewById(R.id.amount);

    // The row's Context is passed along with the format to build the unsigned amount text.
    String unsignedString = item
      .getTotalAmount()
      .getUnSignedAmountString(amountFormat, itemView.getContext());

    amountView.setText(unsignedString);

  }
}
