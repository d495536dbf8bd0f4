package unnamed

/** One choice of repayment period (months) offered for a purchase. */
data class PeriodOption(val months: Int?, val isEnabled: Boolean)
