package com.calmelio.android.base.model

import unnamed.Json

/**
 * Both block flags and the linked account id are required, with no defaults.
 */
data class MarqetaCardPreferencesDto(
    @field:Json("atm_withdrawals_blocked") val atmWithdrawalsBlocked: Boolean,
    @field:Json("online_purchases_blocked") val onlinePurchasesBlocked: Boolean,
    @field:Json("linked_pfc_account_id") val linkedAccountId: String
)
