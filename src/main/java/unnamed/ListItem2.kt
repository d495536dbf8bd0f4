package unnamed

/** One row of a transaction list: a date header, a transaction or a banner. */
interface ListItem2
