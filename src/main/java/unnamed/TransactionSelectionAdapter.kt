/*
 * Shows transactions as plain check boxes and remembers the ticked ones by transaction id in
 * selected, so ticks survive row recycling. Each bind shows the merchant name (or the description)
 * with the formatted billing amount. Every tick change goes to the listener with the transaction
 * and its new state.
 */
package unnamed

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.base.util.Util
import java.text.DecimalFormat

/**
 * The customer's transactions, each with a check box; ticking or unticking one tells the listener.
 */
class TransactionSelectionAdapter(
    private val decimalFormat: DecimalFormat,
    private val listener: Listener
) : RecyclerView.Adapter<TransactionSelectionAdapter.TxViewHolder>() {

    private val items = mutableListOf<TransactionItem>()
    /**
     * Ids rather than positions are kept, and setItems does not clear this set, so an id ticked
     * before a reload is still ticked if it comes back.
     */
    private val selected = mutableSetOf<String>()

    interface Listener {
        fun onTransactionSelectionChanged(transaction: TransactionItem, isSelected: Boolean)
    }

    class TxViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    fun setItems(transactions: List<TransactionItem>) {
        items.clear()
        items.addAll(transactions)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TxViewHolder =
        TxViewHolder(CheckBox(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: TxViewHolder, position: Int) {
        val tx = items[position]
        val amount = tx.billingAmount?.let { Util.formatAmount(it.getDecimalNumber(holder.checkBox.context), decimalFormat) }
        // The old listener is detached first, so setting isChecked on a recycled row does not fire
        // it and report a change the user never made.
        holder.checkBox.setOnCheckedChangeListener(null)
        // Missing parts are dropped: with no billing amount only the name shows, and with neither
        // name nor amount the text is empty.
        holder.checkBox.text = listOfNotNull(tx.merchantName ?: tx.description, amount).joinToString("  ")
        holder.checkBox.isChecked = tx.id in selected
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selected.add(tx.id) else selected.remove(tx.id)
            listener.onTransactionSelectionChanged(tx, isChecked)
        }
    }

    override fun getItemCount(): Int = items.size
}
