package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Wraps the enroll_id value that later enrollment calls take.
 */
data class EnrollIdDto(
    @ni2("enroll_id") val enrollId: String
)
