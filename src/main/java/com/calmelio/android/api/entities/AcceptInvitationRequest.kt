/*
 * JSON body for accepting an invitation; both options default to null, so either may be left
 * unset.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class AcceptInvitationRequest(
    @SerializedName("bypass_bankid")
    val bypassBankId: Boolean? = null,
    @SerializedName("preferred_locale")
    val preferredLocale: String? = null
)
