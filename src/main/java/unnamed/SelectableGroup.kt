package unnamed

/** A group row of the transaction's group picker, marked when the transaction is in the group. */
data class SelectableGroup(val id: String, val title: String?, val iconName: String?, val isSelected: Boolean)
