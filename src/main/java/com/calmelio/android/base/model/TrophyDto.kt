package com.calmelio.android.base.model

import java.util.Date

import unnamed.JsonName

/**
 * Wire form of a trophy; each field maps to the snake_case JSON key in its annotation, so renaming
 * a property leaves the key unchanged. Challenges stay as DTOs here.
 */
data class TrophyDto(
    @field:JsonName("id") var id: String? = null,
    @field:JsonName("index") var index: Int? = null,
    @field:JsonName("completed") var completed: Boolean? = null,
    @field:JsonName("completed_seen") var completedSeen: Boolean? = null,
    @field:JsonName("completed_at") var completedAt: Date? = null,
    @field:JsonName("challenges") val challenges: List<ChallengeDto>? = null
)
