package com.calmelio.android.base.model

import java.util.Date
import unnamed.ni2

/**
 * Every property is nullable, including id, so callers must handle null for each. ucid carries
 * "universal_customer_id" and automatedDto carries "automated". The nested automated preferences
 * can themselves be null, on top of their own nullable fields.
 */
data class GoalPreferencesDto(@ni2(value = "id")
                              val id: String?,

                              @ni2(value = "universal_customer_id")
                              val ucid: String?,

                              @ni2(value = "name")
                              val name: String?,

                              @ni2(value = "goal")
                              val goal: AmountDto?,

                              @ni2(value = "created_at")
                              val createdAt: Date?,

                              @ni2(value = "updated_at")
                              val updatedAt: Date?,

                              @ni2(value = "automated")
                              val automatedDto: GoalAutomatedPreferencesDto?,

                              @ni2(value = "deadline")
                              val deadline: Date?,

                              @ni2(value = "active")
                              val active: Boolean?,

                              @ni2(value = "pfc_account_id")
                              val pfcAccountId: String?)
