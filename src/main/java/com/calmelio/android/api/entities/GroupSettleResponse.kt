package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * All fields are var and nullable, so instances can change after creation and none is guaranteed
 * set.
 */
data class GroupSettleResponse(
    @field:ni2("code") var code: Int?,
    @field:ni2("sucess") var success: Boolean?,
    @field:ni2("message") var message: String?,
    @field:ni2("errors") var errors: List<GroupSettleCreditorResponse>?,
)
