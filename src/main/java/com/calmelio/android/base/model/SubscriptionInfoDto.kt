/*
 * Subscription id and state kept as raw strings, plus an owner flag that stays mutable after
 * parsing.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class SubscriptionInfoDto(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("state") val state: String,
    @field:SerializedName("owner") var owner: Boolean
)
