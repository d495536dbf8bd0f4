/*
 * Reports whether enrollment completed, with optional refresh token id, token and expiry.
 */
package com.calmelio.android.base.entities

data class EnrollComplete(
    val completed: Boolean,
    val refreshTokenId: String?,
    val refreshToken: String?,
    val expires: String?,
)
