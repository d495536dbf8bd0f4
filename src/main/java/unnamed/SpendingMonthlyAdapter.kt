/*
 * setData swaps in the months and the lowest amount and redraws every row. The highest month is
 * recomputed from the current list on each read, so bar heights and the guideline follow the
 * latest data.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.util.Util
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The monthly spending page's bars: one column per month with its amount and name, the bar's
 * height in proportion to the month that spent most; the month that spent least is highlighted.
 */
class SpendingMonthlyAdapter(private val amountFormat: DecimalFormat) :
    RecyclerView.Adapter<SpendingMonthlyAdapter.MonthHolder>() {
    private var months: List<MonthlyAmount> = emptyList()
    private var lowest: Amount? = null

    /**
     * A month with a null number counts as 0, and an empty list gives 0.
     */
    private val highest: Long
        get() = months.maxOfOrNull { it.amount.number ?: 0L } ?: 0L

    fun setData(months: List<MonthlyAmount>, lowest: Amount?) {
        this.months = months
        this.lowest = lowest
        notifyDataSetChanged()
    }

    /** Where the average line sits, from the top of the bars: 0 at the highest month. */
    fun getGuidelinePercent(average: Amount?): Float {
        val max = highest
        if (max <= 0L) return 0f
        // Example: highest 400 and average 100 give 1 - 100/400 = 0.75; a null average gives 1,
        // and an average above the highest month gives a negative value.
        return 1f - (average?.number ?: 0L).toFloat() / max
    }

    override fun getItemCount() = months.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MonthHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_spending_month, parent, false))

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        val month = months[position]
        val context = holder.itemView.context
        holder.amount.text = Util.formatAmount(month.amount.getDecimalNumber(context), amountFormat)
        holder.name.text = SimpleDateFormat("MMM", Locale.getDefault()).format(month.month)
        val max = highest
        // Multiplies before dividing so small ratios survive integer math: 300 of a highest 400
        // gives 120 * 300 / 400 = 90 dp.
        val barHeight = if (max <= 0L) 0 else (BAR_HEIGHT_DP * (month.amount.number ?: 0L) / max).toInt()
        holder.bar.layoutParams = holder.bar.layoutParams.apply { height = ContextExtensionsKt.dpToPx(context, barHeight.toFloat()) }
        // Kotlin's == calls equals, so every month equal to lowest is highlighted, not only the
        // first; a null lowest highlights none.
        holder.bar.setBackgroundResource(if (month.amount == lowest) R.color.highlight_0 else R.color.base_5)
    }

    class MonthHolder(view: View) : RecyclerView.ViewHolder(view) {
        val amount: TextView = view.findViewById(R.id.tvMonthAmount)
        val bar: View = view.findViewById(R.id.vMonthBar)
        val name: TextView = view.findViewById(R.id.tvMonthName)
    }

    private companion object {
        const val BAR_HEIGHT_DP = 120L
    }
}
