/*
 * Wraps one payload; out makes T covariant for subtype responses.
 */
package com.calmelio.android.base.model

data class ApiV2Response<out T> (
    val response: T
)
