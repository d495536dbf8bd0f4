/*
 * Maps the JSON keys auto_start_token and order_ref onto two mutable, non-null string properties.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class AddKidBankIdAuthModel(
    @SerializedName("auto_start_token")
    var autoStartToken: String,
    @SerializedName("order_ref")
    var orderRef: String
)
