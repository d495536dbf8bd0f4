package com.calmelio.android.base.model

import unnamed.JsonKey

/**
 * Wire model for a budget; every field defaults to null, so any key absent from the payload stays
 * null rather than failing the parse.
 */
data class BudgetDetailsDto(
        @field:JsonKey("spent")
        var spent: AmountDto? = null,

        @field:JsonKey("budgeted")
        var budgeted: AmountDto? = null,

        @field:JsonKey("resets")
        var resets: String? = null,

        @field:JsonKey("history")
        var history: LeftoverDto? = null
)
