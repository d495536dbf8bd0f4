package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Only completed is non-null; token fields and expires may be absent, so check for null before
 * storing them.
 */
data class EnrollCompleteDto(
    @ni2("completed") val completed: Boolean,
    @ni2("refresh_token_id") val refreshTokenId: String?,
    @ni2("refresh_token") val refreshToken: String?,
    @ni2("expires") val expires: String?
)
