package com.calmelio.android.api.model

import unnamed.JsonName

/**
 * The property is accountId, but the JSON key is "pfc_account_id".
 */
data class SetCardAccountPrefRequest(
    @JsonName("pfc_account_id")
    val accountId: String
)
