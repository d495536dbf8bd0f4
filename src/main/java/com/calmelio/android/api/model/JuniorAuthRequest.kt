/*
 * Auth body carrying a refresh token id under the refresh_token_id key.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class JuniorAuthRequest(
    @SerializedName("refresh_token_id")
    val refreshTokenId: String
)
