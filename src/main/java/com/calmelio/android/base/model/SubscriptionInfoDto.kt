package com.calmelio.android.base.model

import unnamed.Json

/**
 * Owner is mutable and can be changed after parsing.
 */
data class SubscriptionInfoDto(
    @field:Json("id") val id: String,
    @field:Json("state") val state: String,
    @field:Json("owner") var owner: Boolean
)
