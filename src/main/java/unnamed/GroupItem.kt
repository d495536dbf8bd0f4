package unnamed

/** One group a transaction is in; [editable] when the transaction is the user's own. */
data class GroupItem(val id: String?, val name: String?, val editable: Boolean) : GroupRow
