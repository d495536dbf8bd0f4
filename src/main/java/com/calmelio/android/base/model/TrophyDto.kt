/*
 * Mirrors the trophy JSON for Gson, binding snake_case keys such as completed_seen and
 * completed_at to camelCase fields.
 */
package com.calmelio.android.base.model

import java.util.Date

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON leave nulls.
 */
data class TrophyDto(
    @field:SerializedName("id") var id: String? = null,
    @field:SerializedName("index") var index: Int? = null,
    @field:SerializedName("completed") var completed: Boolean? = null,
    @field:SerializedName("completed_seen") var completedSeen: Boolean? = null,
    @field:SerializedName("completed_at") var completedAt: Date? = null,
    @field:SerializedName("challenges") val challenges: List<ChallengeDto>? = null
)
