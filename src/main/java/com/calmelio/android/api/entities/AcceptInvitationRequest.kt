package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * Both fields default to null, so callers may omit either when constructing the request.
 */
data class AcceptInvitationRequest(
    @ni2("bypass_bankid")
    val bypassBankId: Boolean? = null,
    @ni2("preferred_locale")
    val preferredLocale: String? = null
)
