package com.calmelio.android.base.model.subscription

import unnamed.JsonName

/**
 * Both values are non-null Strings, so a response lacking either key cannot fill this class.
 */
data class BankIdSigningParams(
    @field:JsonName("auto_start_token") val autoStartToken: String,
    @field:JsonName("order_ref") val orderRef: String
)
