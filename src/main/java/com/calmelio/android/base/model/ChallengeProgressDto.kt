package com.calmelio.android.base.model

import unnamed.JsonKey

/**
 * Wire form of ChallengeProgress; a missing "value" or "max" key leaves that field null.
 */
data class ChallengeProgressDto(
        @field:JsonKey("value")
        var value: Int? = null,

        @field:JsonKey("max")
        var max: Int? = null
)
