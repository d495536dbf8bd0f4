/*
 * Plain model of a challenge with the same fields as ChallengeDto but no serialization
 * annotations; every field is nullable and defaults to null.
 */
package com.calmelio.android.base.model

import java.util.Date

data class Challenge(var id: String? = null,
                      var index: Int? = null,
                      var completed: Boolean? = null,
                      var completedSeen: Boolean? = null,
                      var completedAt: Date? = null,
                      var deepLink: String? = null,
                      var progress: ChallengeProgress? = null
)
