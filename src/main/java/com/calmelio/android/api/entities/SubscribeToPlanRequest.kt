package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * planName is nullable, and nothing here checks that a plan is given.
 */
data class SubscribeToPlanRequest(
    @ni2("plan_name") val planName: String?
)
