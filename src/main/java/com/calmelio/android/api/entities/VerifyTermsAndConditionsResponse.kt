/*
 * Terms check result: an is_version_latest flag plus latest_version, which is held as a string.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class VerifyTermsAndConditionsResponse(
    @SerializedName("is_version_latest") var isVersionLatest: Boolean,
    @SerializedName("latest_version") var latestVersion: String
)
