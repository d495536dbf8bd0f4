/*
 * Gson model of one side of a transfer; JSON customer maps to accountOwner.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class TransferPartyDto(
    @field:SerializedName("customer")
    val accountOwner: AccountOwnerDto,
    @field:SerializedName("account")
    val account: Account
)
