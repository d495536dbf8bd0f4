package com.calmelio.android.api.model

import unnamed.JsonName

/**
 * Defaults to null, so by default no bypass flag value is given.
 */
data class SveaCompleteSigningRequest(
    @JsonName("bypass_bankid")
    val bypassBankID: Boolean? = null
)
