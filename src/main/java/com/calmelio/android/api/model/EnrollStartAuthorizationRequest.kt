package com.calmelio.android.api.model

import unnamed.JsonKey

/**
 * Body carrying the enroll id under JSON key "enroll_id", non-null.
 */
data class EnrollStartAuthorizationRequest(@field:JsonKey("enroll_id") val enrollId: String)
