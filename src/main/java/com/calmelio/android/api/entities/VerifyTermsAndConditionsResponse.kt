package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * latestVersion is a String, while StoreTermsAndConditionsVersionResponse holds its version as
 * Int.
 */
data class VerifyTermsAndConditionsResponse(
    @ni2("is_version_latest") var isVersionLatest: Boolean,
    @ni2("latest_version") var latestVersion: String
)
