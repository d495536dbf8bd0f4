/*
 * Describes one goal's preferences as parsed from JSON by Gson: its name, target amount, deadline,
 * timestamps, active flag, account id and nested automated settings read into
 * GoalAutomatedPreferencesDto. Every property is nullable, so callers must handle any key the
 * payload omits.
 */
package com.calmelio.android.base.model

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their keys: ucid reads universal_customer_id and automatedDto reads
 * the nested automated object, so a renamed JSON key must be changed in the annotation.
 */
data class GoalPreferencesDto(@SerializedName(value = "id")
                              val id: String?,

                              @SerializedName(value = "universal_customer_id")
                              val ucid: String?,

                              @SerializedName(value = "name")
                              val name: String?,

                              @SerializedName(value = "goal")
                              val goal: AmountDto?,

                              @SerializedName(value = "created_at")
                              val createdAt: Date?,

                              @SerializedName(value = "updated_at")
                              val updatedAt: Date?,

                              @SerializedName(value = "automated")
                              val automatedDto: GoalAutomatedPreferencesDto?,

                              @SerializedName(value = "deadline")
                              val deadline: Date?,

                              @SerializedName(value = "active")
                              val active: Boolean?,

                              @SerializedName(value = "pfc_account_id")
                              val pfcAccountId: String?)
