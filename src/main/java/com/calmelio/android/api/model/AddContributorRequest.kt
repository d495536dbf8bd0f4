package com.calmelio.android.api.model

import unnamed.JsonKey

/**
 * Request body whose phone number is serialized under the JSON key "phone_number".
 */
data class AddContributorRequest(
    @field:JsonKey("phone_number")
    var phoneNumber: String
)
