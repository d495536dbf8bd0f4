/*
 * Card preference flags read by Gson: whether ATM withdrawals and online purchases are blocked,
 * plus a linked account id taken from the linked_pfc_account_id key.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class MarqetaCardPreferencesDto(
    @field:SerializedName("atm_withdrawals_blocked") val atmWithdrawalsBlocked: Boolean,
    @field:SerializedName("online_purchases_blocked") val onlinePurchasesBlocked: Boolean,
    @field:SerializedName("linked_pfc_account_id") val linkedAccountId: String
)
