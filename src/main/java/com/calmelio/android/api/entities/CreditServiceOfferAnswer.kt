package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * Contains user answer to a credit service offer.
 * @param answer user answer.
 */
data class CreditServiceOfferAnswer(
    @ni2("answer")
    val answer: String
)
