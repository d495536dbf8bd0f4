/*
 * Bundles the three strings of an enrollment start authorization into one immutable value.
 */
package com.calmelio.android.base.entities

data class EnrollStartAuthorization(
    val autoStartToken: String,
    val orderRef: String,
    val deviceMetadata: String
)
