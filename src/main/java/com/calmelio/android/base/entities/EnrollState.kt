/*
 * Wraps a raw state string and derives a normalized form from it on each read.
 */
package com.calmelio.android.base.entities

data class EnrollState(
    val stateValue: String
) {
    /**
     * For example, "new" becomes "NEW", while any unlisted value, such as "Complete", passes
     * through unchanged.
     */
    val state: String
        get() = when (stateValue) {
            "complete" -> "COMPLETE"
            "new" -> "NEW"
            "scanned" -> "SCANNED"
            else -> stateValue
        }
}
