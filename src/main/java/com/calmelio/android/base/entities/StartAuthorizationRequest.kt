package com.calmelio.android.base.entities

import unnamed.SerializedName

/**
 * Serialized as "invitation_id" in the request body.
 */
data class StartAuthorizationRequest(
        @SerializedName("invitation_id")
        val invitationId: String
)
