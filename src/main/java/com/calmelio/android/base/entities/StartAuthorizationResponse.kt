/*
 * Gson-mapped response holding two strings, read from the JSON keys "order_ref" and
 * "auto_start_token".
 */
package com.calmelio.android.base.entities

import com.google.gson.annotations.SerializedName

data class StartAuthorizationResponse(
        @SerializedName("order_ref")
        val orderRef: String,
        @SerializedName("auto_start_token")
        val autoStartToken: String
)
