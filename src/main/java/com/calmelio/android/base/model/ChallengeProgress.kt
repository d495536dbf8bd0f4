/*
 * Progress of a challenge as a value and its maximum, both nullable.
 */
package com.calmelio.android.base.model

data class ChallengeProgress(
        var value: Int? = null,

        var max: Int? = null
)
