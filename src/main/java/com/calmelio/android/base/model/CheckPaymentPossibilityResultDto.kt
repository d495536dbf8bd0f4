package com.calmelio.android.base.model

import unnamed.JsonKey

/**
 * Unlike the other DTOs, these fields have no defaults, so each must be supplied at construction,
 * though any may be null.
 */
data class CheckPaymentPossibilityResultDto(
        @field:JsonKey("missing_funds")
        val missingFunds: AmountDto?,

        @field:JsonKey("payback_funds")
        val paybackFunds: AmountDto?,

        @field:JsonKey("notification_fee")
        val notificationFee: AmountDto?
)
