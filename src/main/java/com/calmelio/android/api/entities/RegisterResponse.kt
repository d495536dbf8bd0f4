/*
 * Customer data returned on registration; full_name is read into name and personal_id into
 * personalNumber, and only personalNumber may be null.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("universal_customer_id")
    var universalCustomerId: String,
    @SerializedName("full_name")
    var name: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("personal_id")
    val personalNumber: String?
)
