/*
 * Wraps only a nullable card state string, as read from JSON by Gson.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class MarqetaCardStateDto(
    @field:SerializedName("state") val state: String?
)
