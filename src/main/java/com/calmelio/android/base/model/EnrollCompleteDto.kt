/*
 * Holds an enrollment result mapped from JSON keys; the token and expiry fields are nullable, and
 * expiry stays a raw string.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class EnrollCompleteDto(
    @SerializedName("completed") val completed: Boolean,
    @SerializedName("refresh_token_id") val refreshTokenId: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires") val expires: String?
)
