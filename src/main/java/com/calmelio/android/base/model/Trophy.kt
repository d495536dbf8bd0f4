/*
 * Holds a trophy's state: its position, completion flags and time, plus its challenges.
 */
package com.calmelio.android.base.model

import java.util.Date

data class Trophy(
    var id: String? = null,
    var index: Int? = null,
    var completed: Boolean? = null,
    var completedSeen: Boolean? = null,
    var completedAt: Date? = null,
    val challenges: List<Challenge>? = null
)
