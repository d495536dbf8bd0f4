/*
 * Gson-mapped transfer side built from the JSON keys "customer" and "account", where either one
 * may be null.
 */
package com.calmelio.android.base.entities

import com.calmelio.android.base.model.Account
import com.google.gson.annotations.SerializedName

data class TransferParty(
        @SerializedName("customer")
        val customer: AccountOwner?,

        @SerializedName("account")
        val account: Account?
)
