package com.calmelio.android.base.model

import unnamed.ni2

/**
 * The state is kept as a plain String with no enum, so any value is accepted unchanged.
 */
data class CreditServiceStateDto(
    @ni2("state") val state: String
)
