/*
 * Card reorder request body; its expected fee is sent as expected_fee_amount and may be null.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName

data class ReorderCardRequestBody(
    @SerializedName("expected_fee_amount")
    val amountFee: AmountDto?)
