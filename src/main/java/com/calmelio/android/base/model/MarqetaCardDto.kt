package com.calmelio.android.base.model

import unnamed.Json

/**
 * All three fields are non-null, so a payload missing any of them can't map.
 */
data class MarqetaCardDto(
    @field:Json("card_id") val cardId: String,
    @field:Json("state") val state: String,
    @field:Json("type") val type: String
)
