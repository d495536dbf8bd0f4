/*
 * Wraps one non-null string that Gson serializes under the key enroll_id.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class EnrollStartAuthorizationRequest(@field:SerializedName("enroll_id") val enrollId: String)
