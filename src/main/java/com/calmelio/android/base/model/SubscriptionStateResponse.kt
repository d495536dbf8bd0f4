/*
 * Gson model pairing a subscription state with its participants, which is null when the list is
 * absent.
 */
package com.calmelio.android.base.model

import com.calmelio.android.base.model.subscription.SubscriptionParticipant
import com.google.gson.annotations.SerializedName

data class SubscriptionStateResponse(
        @field:SerializedName("state")
        val state: SubscriptionState,

        @field:SerializedName("participants")
        val participants: List<SubscriptionParticipant>?
)
