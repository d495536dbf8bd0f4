/*
 * Holds a budget's spent and budgeted amounts, its resets value and history, each read by Gson
 * from the JSON key of the same name.
 */
package com.calmelio.android.base.model

import com.google.gson.annotations.SerializedName

data class BudgetDetailsDto(
        @field:SerializedName("spent")
        var spent: AmountDto? = null,

        @field:SerializedName("budgeted")
        var budgeted: AmountDto? = null,

        @field:SerializedName("resets")
        var resets: String? = null,

        @field:SerializedName("history")
        var history: LeftoverDto? = null
)
