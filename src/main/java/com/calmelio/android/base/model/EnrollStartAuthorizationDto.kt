package com.calmelio.android.base.model

import unnamed.ni2

/**
 * All three fields are non-null strings mapped from snake_case wire names.
 */
data class EnrollStartAuthorizationDto(
        @ni2("auto_start_token") val autoStartToken: String,
        @ni2("order_ref") val orderRef: String,
        @ni2("device_metadata") val deviceMetadata: String
)
