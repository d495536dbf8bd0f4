/*
 * Holds one creditor entry of a group settle reply, with "creditor_ucid" read into ucid; every
 * field is nullable.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class GroupSettleCreditorResponse(
    @field:SerializedName("creditor_ucid") val ucid: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("reason") val reason: String?,
)
