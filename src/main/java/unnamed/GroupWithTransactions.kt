/*
 * Holds a group together with its transactions and compares instances by value, so equal groups
 * with equal lists match.
 */
package unnamed

import com.calmelio.android.base.database.Group2

class GroupWithTransactions {

    lateinit var group: Group2

    var transactions: List<GroupTransaction> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals this class.
        if (GroupWithTransactions::class.java != other?.javaClass) return false

        other as GroupWithTransactions

        if (group != other.group) return false
        if (transactions != other.transactions) return false

        return true
    }

    override fun hashCode(): Int = group.hashCode() * 31 + transactions.hashCode()
}
