package com.calmelio.android.base.model

import java.util.Date
import unnamed.JsonKey

/**
 * Keys are snake_case on the wire and camelCase in Kotlin; renaming a property is safe, but
 * changing a JsonKey string breaks the mapping.
 */
data class ChallengeDto(
        @field:JsonKey("id")
        var id: String? = null,

        @field:JsonKey("index")
        var index: Int? = null,

        @field:JsonKey("completed")
        var completed: Boolean? = null,

        @field:JsonKey("completed_seen")
        var completedSeen: Boolean? = null,

        @field:JsonKey("completed_at")
        var completedAt: Date? = null,

        @field:JsonKey("deep_link")
        var deepLink: String? = null,

        @field:JsonKey("progress")
        var progress: ChallengeProgressDto? = null
)
