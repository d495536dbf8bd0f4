/*
 * Gson request body that lists transaction reference numbers under the key transactions.
 */
package com.calmelio.android.api.model

import com.google.gson.annotations.SerializedName

data class TxAddRequest(
    @SerializedName("transactions")
    var transactions: List<TxReferenceNumber>
)
