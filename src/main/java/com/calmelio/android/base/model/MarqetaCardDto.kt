/*
 * Card record deserialized by Gson; state and type stay raw server strings with no mapping here.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class MarqetaCardDto(
    @field:SerializedName("card_id") val cardId: String,
    @field:SerializedName("state") val state: String,
    @field:SerializedName("type") val type: String
)
