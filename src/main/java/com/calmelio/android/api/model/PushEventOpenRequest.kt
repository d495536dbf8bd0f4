package com.calmelio.android.api.model

import unnamed.JsonName

/**
 * Push-open event body; event and timestamp keys match their property names.
 */
data class PushEventOpenRequest(
    @JsonName("delivery_id")
    val deliveryId: String,
    val event: String,
    @JsonName("device_id")
    val deviceId: String,
    val timestamp: String
)
