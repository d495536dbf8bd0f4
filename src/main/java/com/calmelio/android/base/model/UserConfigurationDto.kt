/*
 * Pairs the customer record with overdraft settings, which Gson reads from the keys customer and
 * overdraft.
 */
package com.calmelio.android.base.model

import com.calmelio.android.base.entities.Customer

import com.google.gson.annotations.SerializedName

data class UserConfigurationDto(
    @field:SerializedName("customer") val customer: Customer?,
    @field:SerializedName("overdraft") val overdraft: OverdraftConfigDto?
)
