package com.calmelio.android.api.model

import unnamed.JsonName

/**
 * Junior auth body carrying only the refresh token id, sent as "refresh_token_id".
 */
data class JuniorAuthRequest(
    @JsonName("refresh_token_id")
    val refreshTokenId: String
)
