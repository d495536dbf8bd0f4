/*
 * Pairs a nullable ucid with a nullable full name read from JSON.
 */
package com.calmelio.android.base.model.subscription

import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("ucid")
    val ucid: String?,
    @SerializedName("full_name")
    val fullName: String?,
)
