package com.calmelio.android.api.model

import unnamed.JsonKey

/**
 * Single-field body; blocked is non-null, so it is always sent.
 */
data class CardSecurityPrefRequest(@field:JsonKey("blocked") val blocked: Boolean)
