package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

/**
 * State of the credit widget
 * @param presentCreditOffer permit to show widget or not
 */
data class CreditWidgetState(
    @SerializedName("present_credit_offer")
    val presentCreditOffer: String?
)
