/*
 * Carries an enroll id serialized as enroll_id, with fixed company and source defaults.
 */
package com.calmelio.android.base.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EnrollId(
    @SerializedName("enroll_id") val enrollId: String,
    private val company: String = "pfc",
    private val source: String = "family"
)
