package com.calmelio.android.base.model

import java.util.Date
import unnamed.ni2

/**
 * The names are crossed: flowStatus carries "state", while state carries "widget_icon_state". Keep
 * them apart when mapping.
 */
data class FlexServiceStateDto(@ni2(value = "state")
                               val flowStatus: String,

                               @ni2(value = "widget_icon_state")
                               val state: String,

                               @ni2(value = "new_credit_check_date")
                               val earliestRetryDate: Date?,

                               @ni2(value = "free_days_left")
                               val freeDaysLeft: Int?)
