package com.calmelio.android.api.model

import unnamed.JsonKey

/**
 * Body carrying the client enroll id under "client_enroll_id", non-null.
 */
data class EnrollCompleteRequest(@field:JsonKey("client_enroll_id") val clientEnrollId: String)
