/*
 * Wraps one non-null string that Gson serializes under the key order_ref.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class EnrollCompleteAuthorizationRequest(@field:SerializedName("order_ref") val orderRef: String)
