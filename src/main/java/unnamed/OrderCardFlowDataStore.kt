package unnamed

import com.calmelio.android.base.entities.Amount
import java.io.File

/**
 * What the card-order screens share while one order runs: whose card (the customer's, or a kid's
 * in the kid flow), the names offered, the name and address the card is sent with, and the Svea
 * contract to sign.
 */
class OrderCardFlowDataStore {
    /**
     * True while the card being ordered is a kid's; ucid then holds that kid's id.
     */
    var isKidFlow = false

    /** The kid's ucid in the kid flow; empty for the customer's own card. */
    var ucid = ""

    /** Whether signing goes through the BankID app; without it the backend is told BankID was bypassed. */
    var useLiveBankId = true

    var firstName: String? = null

    /** The names the backend offers for the card, when there is more than one to choose from. */
    var nameOptions: List<String> = emptyList()

    var orderSummary: OrderSummary? = null

    var contractFile: File? = null

    /** For a reorder: the card replaced and the fee the customer accepted. */
    var cardId: String? = null
    var fee: Amount? = null

    /** Starts a new order: whose card, how signing goes and, for a reorder, the card and its fee. */
    fun reset(ucid: String, isKidFlow: Boolean, useLiveBankId: Boolean, isReorder: Boolean, fee: Amount?, cardId: String?) {
        this.ucid = ucid
        this.isKidFlow = isKidFlow
        this.useLiveBankId = useLiveBankId
        // Card and fee are kept only for a reorder, so a first order never carries a fee over from
        // an earlier flow.
        this.cardId = if (isReorder) cardId else null
        this.fee = if (isReorder) fee else null
        // Whatever the previous order chose is cleared, so a new order starts with no name,
        // summary or contract.
        firstName = null
        nameOptions = emptyList()
        orderSummary = null
        contractFile = null
    }

    /** The name printed on the card and the address it is sent to. */
    data class OrderSummary(val first: String, val second: String)
}
