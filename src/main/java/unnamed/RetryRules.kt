package unnamed

/**
 * Decides which failed requests may be sent again.
 */
interface RetryRules {
    fun isRetryableStatus(code: Int): Boolean
    fun isRetryableMethod(method: String): Boolean
    fun isRetryableUrl(url: String): Boolean
}

/**
 * Only reads are repeated, and only when the server or a gateway was briefly unavailable.
 */
class DefaultRetryRules : RetryRules {
    /**
     * Only 502, 503 and 504; 500 and every 4xx are never retried.
     */
    override fun isRetryableStatus(code: Int) = code == 502 || code == 503 || code == 504
    /**
     * Case-sensitive: "get" is not retried, and neither is POST or any other method.
     */
    override fun isRetryableMethod(method: String) = method == "GET"
    override fun isRetryableUrl(url: String) = true
}
