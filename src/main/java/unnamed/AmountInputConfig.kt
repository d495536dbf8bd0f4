package unnamed

/**
 * Amount fields take kronor, with at most two decimals after a comma or period (the top-up's prefilled "49,00");
 * the withdrawal's regex filter (Util's) still refuses the separators, so it takes whole kronor.
 */
object AmountInputConfig {
    /**
     * Matches "49", "49,00", "49.5", ",5" and an empty field; "49,001" fails with three decimals.
     */
    fun filterSettings() = "^\\d*([.,]\\d{0,2})?$"
}

/** The withdrawal screen's settings: the key of the last confirmed account number, and its amount pattern. */
class Config {
    companion object {
        val accountNumberKey = "withdrawal_account_number"
        val amountPattern = AmountInputConfig.filterSettings()
    }
}
