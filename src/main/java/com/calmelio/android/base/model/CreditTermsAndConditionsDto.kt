package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Each of the three texts is nullable, so each one can be missing on its own.
 */
data class CreditTermsAndConditionsDto(
    @ni2("sekki_tc") val secci: String?,
    @ni2("general_tc") val general: String?,
    @ni2("personal_tc") val personal: String?)
