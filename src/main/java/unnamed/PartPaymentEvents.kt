package unnamed

/** Analytics events of part payments. */
object PartPaymentEvents {
    /** The part-payment activation was opened from a push's smart link. */
    @JvmField
    val partPaymentPushSmartlink = AnalyticsEvent("part_payment_push_smartlink", null, 2, null)
}
