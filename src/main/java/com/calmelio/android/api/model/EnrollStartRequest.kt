package com.calmelio.android.api.model

import unnamed.JsonName

/**
 * Request body starting enrolment; both identifiers and the device metadata are required strings.
 */
data class EnrollStartRequest(
    @JsonName("enroll_id")
    val enrollId: String,

    @JsonName("client_enroll_id")
    val clientEnrollId: String,

    @JsonName("device_metadata")
    val deviceMetaData: String
)
