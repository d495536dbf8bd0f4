/*
 * Holds one contributor's ucid and name, with spent and net amounts that may be null.
 */
package com.calmelio.android.base.entities

data class GroupContributor(val ucid: String,
                            val name: String,
                            val spentAmount: Amount?,
                            val netAmount: Amount?
)
