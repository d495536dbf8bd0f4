package com.calmelio.android.base.model

import unnamed.ni2

/**
 * The JSON key customer maps to accountOwner, and account maps to account.
 */
data class TransferPartyDto(
    @field:ni2("customer")
    val accountOwner: AccountOwnerDto,
    @field:ni2("account")
    val account: Account
)
