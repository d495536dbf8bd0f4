package unnamed

/** Amount fields take whole kronor: digits only (Util's filter also refuses separators). */
object AmountInputConfig {
    fun filterSettings() = "^\\d*$"
}

/** The withdrawal screen's settings: the key of the last confirmed account number, and its amount pattern. */
class Config {
    companion object {
        val accountNumberKey = "withdrawal_account_number"
        val amountPattern = AmountInputConfig.filterSettings()
    }
}
