/*
 * Maps three non-null string JSON fields for starting an enrollment authorization; device_metadata
 * stays an opaque string.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class EnrollStartAuthorizationDto(
        @SerializedName("auto_start_token") val autoStartToken: String,
        @SerializedName("order_ref") val orderRef: String,
        @SerializedName("device_metadata") val deviceMetadata: String
)
