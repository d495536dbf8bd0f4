/*
 * Request body carrying a single amount, which Gson serializes under the key amount.
 */
package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName

data class TransferToKidRequest(
    @SerializedName("amount")
    var amount: AmountDto
) {

}
