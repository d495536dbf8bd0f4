package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import unnamed.JsonName

/**
 * Transfer body; only the amount is required, every other field defaults to null, so callers set
 * just the parts a given transfer uses.
 */
data class TransferRequest(
    @JsonName("source_account")
    val sourceAccount: String? = null,
    @JsonName("destination_account")
    val destinationAccount: String? = null,
    @JsonName("transfer_category")
    val transferCategory: String? = null,
    @JsonName("source_id")
    val sourceId: String? = null,
    @JsonName("amount")
    val amountDto: AmountDto
)
