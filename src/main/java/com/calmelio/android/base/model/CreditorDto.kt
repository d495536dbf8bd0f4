package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Because amount defaults to null, code that builds a CreditorDto can leave it out.
 */
data class CreditorDto(
    @ni2("creditor_ucid") val ucid: String,
    @ni2("name") val name: String,
    @ni2("amount") val amount: AmountDto? = null)
