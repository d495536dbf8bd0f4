/*
 * Gson maps the JSON keys ucid and name onto this owner.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class AccountOwnerDto(
    @field:SerializedName("ucid") val ucid: String,
    @field:SerializedName("name") val name: String
)
