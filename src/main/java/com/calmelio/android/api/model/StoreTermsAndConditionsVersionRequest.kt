package com.calmelio.android.api.model

import unnamed.JsonName

/**
 * Stores the accepted terms version; the version is nullable and may be null.
 */
data class StoreTermsAndConditionsVersionRequest(
    @JsonName("accepted_version")
    var acceptedVersion: String?
)
