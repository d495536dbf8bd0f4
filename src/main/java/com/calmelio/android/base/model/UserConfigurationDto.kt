package com.calmelio.android.base.model

import com.calmelio.android.base.entities.Customer

import unnamed.JsonName

/**
 * Both parts are nullable with no defaults, so each must be passed explicitly, even when absent.
 */
data class UserConfigurationDto(
    @field:JsonName("customer") val customer: Customer?,
    @field:JsonName("overdraft") val overdraft: OverdraftConfigDto?
)
