package unnamed

/**
 * Links to the credit terms (SECCI, general and personal terms), cached in the
 * credit_terms_and_conditions table.
 */
data class CreditStatus @JvmOverloads constructor(
    val secci: String?,
    val general: String?,
    val personal: String?,
    val id: String = "credit_terms_and_conditions"
)
