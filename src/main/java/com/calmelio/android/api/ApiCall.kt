package com.calmelio.android.api

import unnamed.ApiResult

/**
 * A backend call that the caller runs on its own thread.
 */
interface ApiCall<out T> {
    /**
     * Runs synchronously and returns only once the result is available.
     */
    fun execute(): ApiResult<T>
}
