/*
 * Holds a group settle reply with mutable fields, where errors lists the creditor entries that
 * each carry a name and reason.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class GroupSettleResponse(
    @field:SerializedName("code") var code: Int?,
    @field:SerializedName("sucess") var success: Boolean?,
    @field:SerializedName("message") var message: String?,
    @field:SerializedName("errors") var errors: List<GroupSettleCreditorResponse>?,
)
