/*
 * Holds one creditor's ucid and name, with an amount that may be null.
 */
package com.calmelio.android.base.entities

data class GroupCreditor(val ucid: String,
                         val name: String,
                         val amount: Amount?
)
