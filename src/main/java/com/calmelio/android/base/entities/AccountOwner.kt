/*
 * Holds an account owner's ucid and name, either of which may be null.
 */
package com.calmelio.android.base.entities

data class AccountOwner(
    val ucid: String?,
    val name: String?
)
