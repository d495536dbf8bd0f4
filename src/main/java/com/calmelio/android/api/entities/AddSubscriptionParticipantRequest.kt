/*
 * JSON body for adding a subscription participant: full_name and personal_id are required, while
 * the two options default to null.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class AddSubscriptionParticipantRequest(
    @SerializedName("full_name")
    val name: String,
    @SerializedName("personal_id")
    val personalNumber: String,
    @SerializedName("bypass_bankid")
    val bypassBankId: Boolean? = null,
    @SerializedName("preferred_locale")
    val preferredLocale: String? = null
)
