package com.calmelio.android.base.model

import unnamed.JsonKey

/**
 * Only id is required; type is nullable and may be absent from the JSON.
 */
data class Account(
    @field:JsonKey("id") val id: String,
    @field:JsonKey("type") val type: String?
)
