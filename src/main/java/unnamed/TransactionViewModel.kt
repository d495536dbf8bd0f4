package unnamed

/** A row of a group's or a kid's transaction list. */
interface TransactionViewModel
