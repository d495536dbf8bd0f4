package com.calmelio.android.api.model

import com.calmelio.android.base.model.CreditorDto
import unnamed.JsonName

/**
 * Settles debts with one request; the list is serialized under "debts".
 */
data class SettleDebtsRequest(
    @JsonName("debts")
    val debts: List<CreditorDto>
)
