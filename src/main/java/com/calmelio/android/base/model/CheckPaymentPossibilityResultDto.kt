/*
 * Result of a payment-possibility check carrying missing funds, payback funds and notification fee
 * amounts, each nullable and read from snake_case JSON keys.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class CheckPaymentPossibilityResultDto(
        @field:SerializedName("missing_funds")
        val missingFunds: AmountDto?,

        @field:SerializedName("payback_funds")
        val paybackFunds: AmountDto?,

        @field:SerializedName("notification_fee")
        val notificationFee: AmountDto?
)
