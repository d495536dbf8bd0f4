package unnamed

import com.calmelio.android.base.entities.Amount

/** Rows of the credits list: the total parked, one row per credit, then the terms link. */
sealed class CreditsListItem

/**
 * These are plain classes, not data classes, so rows compare by identity.
 */
class TotalItem(val amount: Amount) : CreditsListItem()

class CreditItem(val credit: CreditDetails) : CreditsListItem()

class TermsItem : CreditsListItem()
