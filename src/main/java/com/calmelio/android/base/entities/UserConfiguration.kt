/*
 * Bundles a Customer with an AntiStressConfiguration, which is nullable.
 */
package com.calmelio.android.base.entities

data class UserConfiguration(
        val customer: Customer,
        val antiStressConfiguration: AntiStressConfiguration?
)
