/*
 * Gson-mapped kid record keyed by universal customer id; its two state accessors turn lowercase
 * wire values into uppercase names and return null for missing or unknown values.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class KidDto(
    @field:SerializedName("universal_customer_id") val ucid: String,
    @field:SerializedName("full_name") val name: String?,
    @field:SerializedName("first_name") val firstName: String?,
    @field:SerializedName("last_name") val lastName: String?,
    @field:SerializedName("balance") val balance: AmountDto?,
    @field:SerializedName("card_state") var cardState: String?,
    @field:SerializedName("enrollment_state") var enrollmentState: String?
) {
    fun cardState(): String? {
        // A null field exits early with null, and unlisted values also give null; most values only
        // change case, but "closed" becomes "TERMINATED".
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

    fun enrollmentState(): String? {
        return when {
            // Compares the raw field directly, so null falls through to null.
            enrollmentState == "active" -> "ACTIVE"
            enrollmentState == "inactive" -> "INACTIVE"
            else -> null
        }
    }
}
