/*
 * Models a customer read from the snake_case JSON keys named on each field, with lookups over its
 * nullable accounts list. Each lookup returns the first matching account or null, and the type and
 * DUO helpers build on those lookups.
 */
package com.calmelio.android.base.entities

import com.calmelio.android.base.DuoFeatures
import com.calmelio.android.base.model.Account
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Customer(
    @SerializedName("universal_customer_id")
    val universalCustomerId: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("newsletter")
    var newsletter: Boolean = false,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("full_name")
    val name: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("personal_id")
    val personalNumber: String? = null,
    @SerializedName("accounts")
    val accounts: List<Account>? = null
) {
    /**
     * Matches on id; a null list or no match gives null, and among duplicates the first wins.
     */
    fun getAccountById(accountId: String): Account? {
        return if (accounts == null) {
            null
        } else accounts.firstOrNull { it.id == accountId }
    }

    /**
     * Compares each account's type string to the enum's value, not to its constant name.
     */
    fun getAccountByType(accountType: AccountType): Account? {
        return if (accounts == null) {
            null
        } else accounts.firstOrNull { it.type == accountType.value }
    }

    /**
     * Uppercases the account's type and parses it as a constant name, so "duo" becomes DUO; a
     * missing account, null type or unknown name falls back to REGULAR.
     */
    fun getAccountType(accountId: String): AccountType {
        return try {
            getAccountById(accountId)?.type?.uppercase()?.let { AccountType.valueOf(it) }
        } catch (e: Exception) {
            null
        } ?: AccountType.REGULAR
    }

    fun getDuoAccount(): Account? {
        return getAccountByType(AccountType.DUO)
    }

    fun getRegularAccount(): Account? {
        return getAccountByType(AccountType.REGULAR)
    }

    fun hasDuo(): Boolean {
        return getDuoAccount() != null && DuoFeatures.isEnabled()
    }
}
