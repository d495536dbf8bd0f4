package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * Kotlin property names differ from wire keys: name maps to "full_name", personalNumber to
 * "personal_id".
 */
data class AddSubscriptionParticipantRequest(
    @ni2("full_name")
    val name: String,
    @ni2("personal_id")
    val personalNumber: String,
    @ni2("bypass_bankid")
    val bypassBankId: Boolean? = null,
    @ni2("preferred_locale")
    val preferredLocale: String? = null
)
