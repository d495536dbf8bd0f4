/*
 * Names a creditor by ucid and name; amount defaults to null when built in Kotlin code.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class CreditorDto(
    @SerializedName("creditor_ucid") val ucid: String,
    @SerializedName("name") val name: String,
    @SerializedName("amount") val amount: AmountDto? = null)
