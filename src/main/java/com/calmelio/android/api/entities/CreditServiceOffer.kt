package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * Represents is credit offer possible response
 *
 * [presentCreditOffer] - field sent by backend. Possible values: true, false, null.
 */
data class CreditServiceOffer(
    @ni2("present_credit_offer")
    val presentCreditOffer: Boolean?
)
