/*
 * Gson request body that sends the ucid value under the JSON key "pending_child_id".
 */
package com.calmelio.android.base.entities

import com.google.gson.annotations.SerializedName

data class StartPendingChildVerificationRequest(
        @SerializedName("pending_child_id")
        val ucid: String
)
