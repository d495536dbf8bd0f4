/*
 * Request body that carries one BankID order reference, serialized as order_ref.
 */
package com.calmelio.android.api.entities

import com.google.gson.annotations.SerializedName

data class ProceedWithBankIdSignatureRequest(
    @SerializedName("order_ref")
    val orderRef: String
)
