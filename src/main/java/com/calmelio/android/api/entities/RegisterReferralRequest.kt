/*
 * Request body that registers a referral for a campaign and an influencer, with a message that may
 * be null.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class RegisterReferralRequest(
    @SerializedName("campaign_id")
    val campaignId: String,
    @SerializedName("influencer")
    val influencer: String,
    @SerializedName("message")
    val message: String?,
)
