package com.calmelio.android.base.model

import unnamed.JsonField

/**
 * JSON form of the challenge; the key must be present and non-null.
 */
data class JuniorAuthDto(
    @field:JsonField("challenge") val challenge: String
)
