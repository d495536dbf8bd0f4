/*
 * Push event body; the ids use snake_case keys, while event and timestamp keep their property
 * names.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class PushEventOpenRequest(
    @SerializedName("delivery_id")
    val deliveryId: String,
    val event: String,
    @SerializedName("device_id")
    val deviceId: String,
    val timestamp: String
)
