package com.calmelio.android.base.model

import unnamed.ni2

/**
 * Both values are nullable, so callers must treat an absent enabled as null, not false.
 */
data class GoalAutomatedPreferencesDto(@ni2(value = "enabled")
                                       val enabled: Boolean?,

                                       @ni2(value = "fixed_amount")
                                       val fixedAmount: AmountDto?)
