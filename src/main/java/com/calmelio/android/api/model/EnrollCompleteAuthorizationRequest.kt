package com.calmelio.android.api.model

import unnamed.JsonKey

/**
 * Body carrying the order reference under JSON key "order_ref", non-null.
 */
data class EnrollCompleteAuthorizationRequest(@field:JsonKey("order_ref") val orderRef: String)
