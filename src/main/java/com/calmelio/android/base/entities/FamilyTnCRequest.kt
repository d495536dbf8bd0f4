/*
 * Carries the accepted terms version under the JSON key accepted_version.
 */
package com.calmelio.android.base.entities

import com.google.gson.annotations.SerializedName

data class FamilyTnCRequest(
    @SerializedName("accepted_version") val acceptedVersion: String
)
