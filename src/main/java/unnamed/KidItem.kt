package unnamed

/** An entry of a list an adapter shows. */
interface ListItem

/** A kid's row on the family account: the kid and the family subscription. */
data class KidItem(val kid: Kid, val subscription: FamilySubscription?) : ListItem
