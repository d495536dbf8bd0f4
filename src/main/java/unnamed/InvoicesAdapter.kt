/*
 * Lays out the Flex overview list. Each FlexInvoiceWrapper is view type 1 and gets the invoice
 * layout. Any other item is type 0, gets the header layout and is left unbound. An invoice row
 * shows the formatted due date, the invoice number and the status. The row click and the status
 * click each report the same wrapper to the optional listener. The adapter copies the list it is
 * given.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import java.text.DecimalFormat

/**
 * The Flex overview's list: the invoices header and one row per invoice. Tapping a row opens the
 * invoice; tapping its status (a termination or amortization statement) reports the statement.
 */
class InvoicesAdapter(
    private val decimalFormat: DecimalFormat,
    private val listener: Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onStatementClicked(item: FlexInvoiceWrapper)
        fun onInvoiceClicked(item: FlexInvoiceWrapper)
    }

    private var items: List<OverviewItem> = emptyList()

    fun setItems(data: List<OverviewItem>) {
        items = data.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Anything that is not an invoice maps to 0 and is shown as the header.
     */
    override fun getItemViewType(position: Int) = if (items[position] is FlexInvoiceWrapper) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = if (viewType == 1) R.layout.item_credit_invoices_invoice else R.layout.item_credit_invoices_header
        // An anonymous holder. Binding looks the views up by id each time.
        return object : RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows return here with nothing to bind.
        val item = items[position] as? FlexInvoiceWrapper ?: return
        val view = holder.itemView
        // The safe calls skip any view the layout lacks.
        view.findViewById<TextView>(R.id.tvPrimary)?.text =
            DateFormats.Companion().formatLongDate(view.context, item.invoice.dueDate)
        view.findViewById<TextView>(R.id.tvSecondary)?.text = item.invoice.invoiceNumber
        view.findViewById<TextView>(R.id.tvAction)?.apply {
            text = item.invoice.status
            // With no listener, the clicks do nothing.
            setOnClickListener { listener?.onStatementClicked(item) }
        }
        view.setOnClickListener { listener?.onInvoiceClicked(item) }
        // These views are hidden on every bind, so a recycled invoice row never shows the pay
        // buttons, pending label or status icon.
        listOf(R.id.btnPayNowAttention, R.id.btnPayNowDefault, R.id.tvPendingLabel, R.id.ivStatus)
            .forEach { view.findViewById<View>(it)?.visibility = View.GONE }
    }
}
