/*
 * Carries the auto-start token and order reference that Gson reads for a BankID signing step.
 */
package com.calmelio.android.base.model.subscription

import com.google.gson.annotations.SerializedName

data class BankIdSigningParams(
    @field:SerializedName("auto_start_token") val autoStartToken: String,
    @field:SerializedName("order_ref") val orderRef: String
)
