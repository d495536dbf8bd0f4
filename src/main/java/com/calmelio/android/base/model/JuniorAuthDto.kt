/*
 * Wire form of a challenge, read from the JSON key challenge.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class JuniorAuthDto(
    @field:SerializedName("challenge") val challenge: String
)
