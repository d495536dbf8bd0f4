/*
 * Signing completion body; bypassBankID defaults to null when not passed.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class SveaCompleteSigningRequest(
    @SerializedName("bypass_bankid")
    val bypassBankID: Boolean? = null
)
