/*
 * Wraps the single enroll_id JSON value, declared non-null, as an enrollment identifier.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class EnrollIdDto(
    @SerializedName("enroll_id") val enrollId: String
)
