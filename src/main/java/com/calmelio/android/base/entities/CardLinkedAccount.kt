/*
 * Immutable link pairing a card id with an account id and type.
 */
package com.calmelio.android.base.entities

data class CardLinkedAccount(
        val cardId: String,
        val accountId: String,
        val accountType: AccountType
)
