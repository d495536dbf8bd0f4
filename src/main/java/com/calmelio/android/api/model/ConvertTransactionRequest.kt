package com.calmelio.android.api.model

import unnamed.JsonKey

/**
 * Non-null Int sent as "months_number"; no range is enforced here.
 */
data class ConvertTransactionRequest(@field:JsonKey("months_number") val monthsNumber: Int)
