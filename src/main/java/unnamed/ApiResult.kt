package unnamed

import com.calmelio.android.api.model.ErrorBody

/**
 * Outcome of one backend call: the decoded body of a 2xx answer, or the error the backend (or the
 * network) gave.
 */
sealed class ApiResult<out T> {

    /** The error of a failed call, null for a success. */
    val error: ApiCallError<*>?
        get() = this as? ApiCallError<*>

    data class ApiCallSuccess<out T>(val body: T?) : ApiResult<T>()

    data class ApiCallError<out T>(val body: ErrorBody) : ApiResult<T>()
}
