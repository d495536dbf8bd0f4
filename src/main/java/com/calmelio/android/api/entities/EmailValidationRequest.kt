package com.calmelio.android.api.entities

/**
 * Contains email for validating on backend side.
 */
data class EmailValidationRequest(
    var email: String
)
