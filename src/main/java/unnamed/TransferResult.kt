package unnamed

/** Outcome of a transfer to or from a kid, as TransferViewModel reports it once; Reset clears it. */
sealed class TransferResult {
    object Success : TransferResult()
    object NotEnoughMoney : TransferResult()
    object AmountTooBig : TransferResult()
    object OtherError : TransferResult()
    /**
     * This is not an outcome: it clears the last one once it is handled.
     */
    object Reset : TransferResult()
}
