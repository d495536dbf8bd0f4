package unnamed

/** A row of the groups a transaction belongs to. */
interface GroupRow
