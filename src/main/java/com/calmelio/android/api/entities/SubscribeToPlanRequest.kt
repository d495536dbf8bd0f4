/*
 * Request body naming the plan to subscribe to, serialized as plan_name.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class SubscribeToPlanRequest(
    @SerializedName("plan_name") val planName: String?
)
