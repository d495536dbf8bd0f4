package com.calmelio.android.base.model

import com.calmelio.android.base.model.subscription.SubscriptionParticipant
import unnamed.ni2

/**
 * Participants may be null when the JSON omits them, so callers must handle that case.
 */
data class SubscriptionStateResponse(
        @field:ni2("state")
        val state: SubscriptionState,

        @field:ni2("participants")
        val participants: List<SubscriptionParticipant>?
)
