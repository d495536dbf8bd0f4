package com.calmelio.android.api.model

import unnamed.JsonKey

/**
 * Field recommended_attempts keeps the JSON spelling; delay and it are mutable.
 */
data class DuoPullStatus(
    @field:JsonKey("status")
    val status: String,
    @field:JsonKey("delay")
    var delay: Int,
    @field:JsonKey("recommended_attempts")
    var recommended_attempts: Int
)
