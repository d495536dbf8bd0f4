package com.calmelio.android.base.app

/**
 * Implemented by the application: reports an unexpected error (a status and its message).
 */
interface ErrorTracker {
    /**
     * Called with the status and message of one unexpected error.
     */
    fun onError(status: String, message: String)
}
