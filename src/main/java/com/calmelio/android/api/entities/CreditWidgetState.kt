package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * State of the credit widget
 * @param presentCreditOffer permit to show widget or not
 */
data class CreditWidgetState(
    @ni2("present_credit_offer")
    val presentCreditOffer: String?
)
