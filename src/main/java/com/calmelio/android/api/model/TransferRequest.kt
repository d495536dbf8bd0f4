/*
 * Transfer body in which amountDto is the only required field; the four string fields default to
 * null, and every field is keyed in snake_case, amountDto as amount.
 */
package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName

data class TransferRequest(
    @SerializedName("source_account")
    val sourceAccount: String? = null,
    @SerializedName("destination_account")
    val destinationAccount: String? = null,
    @SerializedName("transfer_category")
    val transferCategory: String? = null,
    @SerializedName("source_id")
    val sourceId: String? = null,
    @SerializedName("amount")
    val amountDto: AmountDto
)
