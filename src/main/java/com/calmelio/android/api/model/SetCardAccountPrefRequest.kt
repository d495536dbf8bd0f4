/*
 * Card account preference body; accountId is sent as pfc_account_id, not its property name.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class SetCardAccountPrefRequest(
    @SerializedName("pfc_account_id")
    val accountId: String
)
