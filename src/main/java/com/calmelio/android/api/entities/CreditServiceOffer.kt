package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

/**
 * Represents is credit offer possible response
 *
 * [presentCreditOffer] - field sent by backend. Possible values: true, false, null.
 */
data class CreditServiceOffer(
    @SerializedName("present_credit_offer")
    val presentCreditOffer: Boolean?
)
