package com.calmelio.android.base

/**
 * Feature switch for the Duo (two-person) account; on in this build.
 */
object DuoFeatures {
    @JvmStatic
    fun isEnabled(): Boolean = true
}
