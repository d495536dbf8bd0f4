package com.calmelio.android.base.model

import unnamed.ni2

/**
 * State is kept as a raw string, not an enum, so unknown values still parse.
 */
data class EnrollStateDto(
    @ni2("state") val state: String
)
