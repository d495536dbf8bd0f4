/*
 * Sends a single order_ref, the key AddKidBankIdAuthModel also maps.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class CompleteRegisterKidRequest(
    @SerializedName("order_ref")
    var orderRef: String
)
