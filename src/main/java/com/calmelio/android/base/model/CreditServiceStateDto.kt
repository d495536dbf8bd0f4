/*
 * Wraps the single state string of a credit service, decoded by Gson.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class CreditServiceStateDto(
    @SerializedName("state") val state: String
)
