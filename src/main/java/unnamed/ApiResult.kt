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

    /** A success's body passed through [transform] as a Result.Success; an error stays an error. */
    fun <R> map(transform: (T?) -> R): Result<R> = flatMap { Result.Success(transform(it)) }

    /** A success's body passed through [transform]; an error becomes Result.Error. */
    fun <R> flatMap(transform: (T?) -> Result<R>): Result<R> = when (this) {
        is ApiCallSuccess -> transform(body)
        is ApiCallError -> Result.Error(this)
    }

    /**
     * body may be null. map and flatMap pass that null on to transform, which must accept it.
     */
    data class ApiCallSuccess<out T>(val body: T?) : ApiResult<T>()

    /**
     * An error always carries a non-null ErrorBody, so its body needs no null check.
     */
    data class ApiCallError<out T>(val body: ErrorBody) : ApiResult<T>()
}
