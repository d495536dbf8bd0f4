/*
 * Request body that names the subscription participant to remove by ucid.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class RemoveSubscriptionParticipantRequest(
    @SerializedName("ucid")
    val ucid: String
)
