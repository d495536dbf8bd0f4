/*
 * Gson-bound form of a challenge, where each field reads the JSON key named in its annotation, so
 * snake_case keys such as completed_at fill camelCase properties.
 */
package com.calmelio.android.base.model

import java.util.Date
import com.google.gson.annotations.SerializedName

data class ChallengeDto(
        @field:SerializedName("id")
        var id: String? = null,

        @field:SerializedName("index")
        var index: Int? = null,

        @field:SerializedName("completed")
        var completed: Boolean? = null,

        @field:SerializedName("completed_seen")
        var completedSeen: Boolean? = null,

        @field:SerializedName("completed_at")
        var completedAt: Date? = null,

        @field:SerializedName("deep_link")
        var deepLink: String? = null,

        @field:SerializedName("progress")
        var progress: ChallengeProgressDto? = null
)
