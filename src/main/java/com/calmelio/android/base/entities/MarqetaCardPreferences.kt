/*
 * Holds a card's ATM and online-purchase switches and the id of its linked account.
 */
package com.calmelio.android.base.entities

data class MarqetaCardPreferences(val atmWithdrawals: Boolean, val onlinePurchases: Boolean, val linkedAccountId: String)
