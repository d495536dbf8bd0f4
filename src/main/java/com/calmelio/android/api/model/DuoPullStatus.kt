/*
 * Holds a non-null status string plus delay and recommended_attempts integers read from JSON. Only
 * status is read-only; the two counts can be reassigned.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class DuoPullStatus(
    @field:SerializedName("status")
    val status: String,
    @field:SerializedName("delay")
    var delay: Int,
    @field:SerializedName("recommended_attempts")
    var recommended_attempts: Int
)
