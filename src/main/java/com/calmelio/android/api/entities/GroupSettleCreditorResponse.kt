package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * Every field is nullable; ucid is read from the creditor_ucid key, not from ucid.
 */
data class GroupSettleCreditorResponse(
    @field:ni2("creditor_ucid") val ucid: String?,
    @field:ni2("name") val name: String?,
    @field:ni2("reason") val reason: String?,
)
