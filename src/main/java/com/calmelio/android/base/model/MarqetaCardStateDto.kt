package com.calmelio.android.base.model

import unnamed.Json

/**
 * State may be absent or null in the payload.
 */
data class MarqetaCardStateDto(
    @field:Json("state") val state: String?
)
