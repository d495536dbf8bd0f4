/*
 * Gson maps the JSON keys id and type onto this account.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class Account(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("type") val type: String?
)
