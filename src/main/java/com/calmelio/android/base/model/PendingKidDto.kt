package com.calmelio.android.base.model

import unnamed.Json

/**
 * Unlike KidDto, the name here is required.
 */
data class PendingKidDto(
    @field:Json("universal_customer_id") val ucid: String,
    @field:Json("full_name") val name: String
)
