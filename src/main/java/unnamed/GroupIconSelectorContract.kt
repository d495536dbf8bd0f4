/*
 * Presenter contract of the icon picker: store the chosen icon, then create the group from a name
 * and transaction references.
 */
package unnamed

import com.calmelio.android.api.model.TxReferenceNumber

interface GroupIconSelectorContract {
    fun setIconName(iconName: String)
    fun createGroup(groupName: String, transactions: List<TxReferenceNumber>)
    fun attach(view: GroupIconSelectorView)
    fun unsubscribe()
}
