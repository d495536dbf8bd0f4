/*
 * Wraps one non-null string that Gson serializes under the key client_enroll_id.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class EnrollCompleteRequest(@field:SerializedName("client_enroll_id") val clientEnrollId: String)
