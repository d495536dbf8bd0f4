package com.calmelio.android.base.model

import unnamed.Json

/**
 * Wire model for a child account; the raw state strings are kept and mapped to upper-case names by
 * the functions below.
 */
data class KidDto(
    @field:Json("universal_customer_id") val ucid: String,
    @field:Json("full_name") val name: String?,
    @field:Json("first_name") val firstName: String?,
    @field:Json("last_name") val lastName: String?,
    @field:Json("balance") val balance: AmountDto?,
    @field:Json("card_state") var cardState: String?,
    @field:Json("enrollment_state") var enrollmentState: String?
) {
    fun cardState(): String? {
        // A null state returns null at once; any unlisted value also maps to null, so new server
        // states yield null rather than failing.
        return when (cardState ?: return null) {
            "active" -> "ACTIVE"
            "closed" -> "TERMINATED"
            "frozen" -> "FROZEN"
            "locked" -> "LOCKED"
            "svea_rejected" -> "SVEA_REJECTED"
            "pep_blocked" -> "PEP_BLOCKED"
            "unactivated" -> "UNACTIVATED"
            "contract_signed" -> "CONTRACT_SIGNED"
            "not_ordered" -> "NOT_ORDERED"
            "card_ordered" -> "CARD_ORDERED"

            else -> null
        }
    }

    /**
     * Only "active" and "inactive" are recognised; null or anything else gives null.
     */
    fun enrollmentState(): String? {
        return when {
            enrollmentState == "active" -> "ACTIVE"
            enrollmentState == "inactive" -> "INACTIVE"
            else -> null
        }
    }
}
