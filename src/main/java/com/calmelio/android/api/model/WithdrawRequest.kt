/*
 * Gson request body for a withdrawal: the amount under originating_amount, the account number, and
 * a unique id that may be null.
 */
package com.calmelio.android.api.model

import com.calmelio.android.base.model.AmountDto
import com.google.gson.annotations.SerializedName

data class WithdrawRequest(
    @SerializedName("originating_amount")
    var originalAmount: AmountDto,
    @SerializedName("account_number")
    var accountNumber: String,
    @SerializedName("unique_id")
    var uid: String?
) {

}
