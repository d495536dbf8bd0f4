package com.calmelio.android.api.entities

import com.calmelio.android.base.model.subscription.PlanDto
import unnamed.ni2

/**
 * Plans is nullable, so a missing key must be handled apart from an empty list.
 */
data class GetSubscriptionsPlansResponse(
    @field:ni2("plans") val plans: List<PlanDto>?
)
