/*
 * Request body for referral card activation; origin and id lack @SerializedName, so Gson uses
 * their property names as keys.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class ReferralCardActivationRequest (
    val origin: String,
    val id: String,
    @SerializedName("last_attributed_touch_data")
    val lastAttributeTouchedData: LastAttributeTouchedData,
    @SerializedName("user_data")
    val userData: UserData,
)
