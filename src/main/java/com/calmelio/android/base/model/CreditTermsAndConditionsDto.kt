/*
 * Holds three optional terms-and-conditions strings decoded by Gson; sekki_tc fills the secci
 * property.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class CreditTermsAndConditionsDto(
    @SerializedName("sekki_tc") val secci: String?,
    @SerializedName("general_tc") val general: String?,
    @SerializedName("personal_tc") val personal: String?)
