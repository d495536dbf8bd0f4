/*
 * Response carrying the card reordering fee, read from card_reordering_fee into reorderFee.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName

data class ReorderCardFeeResponse(
    @SerializedName("card_reordering_fee")
    val reorderFee: AmountDto
)
