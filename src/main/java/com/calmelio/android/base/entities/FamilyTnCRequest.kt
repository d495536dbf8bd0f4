package com.calmelio.android.base.entities

import unnamed.JsonName

/**
 * Serialized under the key "accepted_version" rather than the property name.
 */
data class FamilyTnCRequest(
    @JsonName("accepted_version") val acceptedVersion: String
)
