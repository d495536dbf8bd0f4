package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

/**
 * Contains user answer to a credit service offer.
 * @param answer user answer.
 */
data class CreditServiceOfferAnswer(
    @SerializedName("answer")
    val answer: String
)
