package com.calmelio.android.api.entities

import unnamed.ni2

/**
 * acceptedVersion is a nullable Int, so readers must handle its absence.
 */
data class StoreTermsAndConditionsVersionResponse(
    @ni2("accepted_version") var acceptedVersion: Int?
)
