package com.calmelio.android.base.model

import unnamed.JsonKey

/**
 * Both ucid and name are non-null, so deserialization needs both keys.
 */
data class AccountOwnerDto(
    @field:JsonKey("ucid") val ucid: String,
    @field:JsonKey("name") val name: String
)
