package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * Fields are mutable and non-null; orderRef uses the "order_ref" wire key.
 */
data class AddKidBankIdAuthModel(
    @ni2("auto_start_token")
    var autoStartToken: String,
    @ni2("order_ref")
    var orderRef: String
)
