/*
 * Wraps a single non-null phone number that Gson writes under the JSON key phone_number.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class AddContributorRequest(
    @field:SerializedName("phone_number")
    var phoneNumber: String
)
