/*
 * Settle body wrapping a list of CreditorDto entries under the debts key.
 */
package com.calmelio.android.api.model

import com.calmelio.android.base.model.CreditorDto
import com.google.gson.annotations.SerializedName

data class SettleDebtsRequest(
    @SerializedName("debts")
    val debts: List<CreditorDto>
)
