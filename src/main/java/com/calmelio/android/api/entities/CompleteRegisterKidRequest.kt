package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * Carries only the order reference, serialized under the "order_ref" key.
 */
data class CompleteRegisterKidRequest(
    @ni2("order_ref")
    var orderRef: String
)
