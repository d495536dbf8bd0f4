package unnamed

/**
 * What a repository or use case hands to the screens: data, nothing to show, or the API error.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    /**
     * Not a data class or object: each Empty is a new instance equal only to itself, so test with
     * is, not ==.
     */
    class Empty<out T> : Result<T>()

    open class Error<out T>(val error: ApiResult.ApiCallError<*>? = null) : Result<T>()

    companion object {
        /**
         * A null error means the failure carries no API error.
         */
        fun <T> error(error: ApiResult.ApiCallError<*>? = null): Result<T> = Error(error)
    }
}
