/*
 * Response that maps accepted_version to a nullable, mutable acceptedVersion integer.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class StoreTermsAndConditionsVersionResponse(
    @SerializedName("accepted_version") var acceptedVersion: Int?
)
