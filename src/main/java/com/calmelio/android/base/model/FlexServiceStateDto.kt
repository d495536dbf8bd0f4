/*
 * Carries the current state of the flex service from JSON, where the retry Date and free days
 * count may be absent.
 */
package com.calmelio.android.base.model

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * The keys are crossed: flowStatus reads the JSON key state, while state reads widget_icon_state.
 */
data class FlexServiceStateDto(@SerializedName(value = "state")
                               val flowStatus: String,

                               @SerializedName(value = "widget_icon_state")
                               val state: String,

                               @SerializedName(value = "new_credit_check_date")
                               val earliestRetryDate: Date?,

                               @SerializedName(value = "free_days_left")
                               val freeDaysLeft: Int?)
