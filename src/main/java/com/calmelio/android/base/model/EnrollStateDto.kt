/*
 * Wraps the enrollment state as a raw string, with no enum mapping.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class EnrollStateDto(
    @SerializedName("state") val state: String
)
