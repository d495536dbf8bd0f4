/*
 * Body recording the accepted terms version; the field is nullable and mutable.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class StoreTermsAndConditionsVersionRequest(
    @SerializedName("accepted_version")
    var acceptedVersion: String?
)
