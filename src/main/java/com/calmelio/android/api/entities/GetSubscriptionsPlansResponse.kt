/*
 * Wraps the subscription plan list that Gson reads from "plans"; it is null when the key is
 * missing.
 */
package com.calmelio.android.api.entities

import com.calmelio.android.base.model.subscription.PlanDto
import com.google.gson.annotations.SerializedName

data class GetSubscriptionsPlansResponse(
    @field:SerializedName("plans") val plans: List<PlanDto>?
)
