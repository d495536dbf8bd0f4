/*
 * Request body carrying one mutable newsletter flag, keyed by its field name.
 */
package com.calmelio.android.api.entities

data class NewsLetterRequest(
    var newsletter: Boolean
)
