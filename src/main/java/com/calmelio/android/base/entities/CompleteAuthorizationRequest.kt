/*
 * Request body whose single field Gson serializes under the JSON key order_ref.
 */
package com.calmelio.android.base.entities

import com.google.gson.annotations.SerializedName

data class CompleteAuthorizationRequest(
        @SerializedName("order_ref")
        val orderRef: String
)
