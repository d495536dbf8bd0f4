/*
 * Gson request body whose invitation id is sent under the JSON key "invitation_id".
 */
package com.calmelio.android.base.entities

import com.google.gson.annotations.SerializedName

data class StartAuthorizationRequest(
        @SerializedName("invitation_id")
        val invitationId: String
)
