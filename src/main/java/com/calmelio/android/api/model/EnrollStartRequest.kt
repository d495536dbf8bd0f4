/*
 * Enrollment start body; Gson writes its three strings under snake_case keys, deviceMetaData as
 * device_metadata.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class EnrollStartRequest(
    @SerializedName("enroll_id")
    val enrollId: String,

    @SerializedName("client_enroll_id")
    val clientEnrollId: String,

    @SerializedName("device_metadata")
    val deviceMetaData: String
)
