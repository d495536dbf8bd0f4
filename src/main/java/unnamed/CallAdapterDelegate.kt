/*
 * adapter builds a CallAdapter that wraps a call either as a Deferred run on the IO dispatcher or
 * as an ApiCall that runs when execute is called. Both paths go through run. run retries only on
 * IOException, cloning the call each time, and only while the retry rules accept the request's
 * method and URL. errorBody decodes an error answer and stamps it with the HTTP code, the URL and
 * the request id header.
 */
package unnamed

import com.calmelio.android.api.ApiCall
import com.calmelio.android.api.RetryInterceptor
import com.calmelio.android.api.model.ErrorBody
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response

/**
 * Runs Retrofit calls and turns each answer into an ApiResult: a 2xx answer becomes ApiCallSuccess
 * with the decoded body, any other answer ApiCallError with the backend's ErrorBody, and a network
 * failure ApiCallError with status NETWORK_ERROR_STATUS.
 */
class CallAdapterDelegate {

    fun adapter(bodyType: Type, deferred: Boolean, retryRules: RetryRules): CallAdapter<Any, Any> =
        object : CallAdapter<Any, Any> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Any =
                if (deferred) {
                    // async starts the work at once on an IO thread; the caller gets the Deferred
                    // and awaits the ApiResult.
                    GlobalScope.async(Dispatchers.IO) { run(call, retryRules) }
                } else {
                    object : ApiCall<Any> {
                        /**
                         * Nothing is sent until execute is called, and it runs on the caller's
                         * thread.
                         */
                        override fun execute(): ApiResult<Any> = run(call, retryRules)
                    }
                }
        }

    fun <T> run(call: Call<T>, retryRules: RetryRules): ApiResult<T> {
        var attempt = call
        var retries = 0
        while (true) {
            try {
                val response = attempt.execute()
                return if (response.isSuccessful) {
                    ApiResult.ApiCallSuccess(response.body())
                } else {
                    ApiResult.ApiCallError(errorBody(response))
                }
            } catch (e: IOException) {
                val request = attempt.request()
                // At most MAX_RETRIES retries, so at most MAX_RETRIES + 1 executions in all;
                // answers with an HTTP error status are returned at once and never retried.
                if (retries < RetryInterceptor.MAX_RETRIES &&
                    retryRules.isRetryableMethod(request.method) &&
                    retryRules.isRetryableUrl(request.url.toString())
                ) {
                    retries++
                    attempt = attempt.clone()
                    continue
                }
                // Code 0 marks that no HTTP status was received.
                val body = ErrorBody(0, NETWORK_ERROR_STATUS, e.message ?: "", null)
                body.requestUrl = request.url.toString()
                return ApiResult.ApiCallError(body)
            }
        }
    }

    private fun errorBody(response: Response<*>): ErrorBody {
        val body = try {
            // Unparsable JSON makes Gson throw, which gives null here and so an empty ErrorBody.
            response.errorBody()?.string()?.let { Gson().fromJson(it, ErrorBody::class.java) }
        } catch (e: RuntimeException) {
            null
        } ?: ErrorBody()
        // For example, a 404 whose body decodes with code 0, or has no body, gets code 404; a
        // nonzero code from the backend is kept.
        if (body.code == 0) body.code = response.code()
        val request = response.raw().request
        body.requestUrl = request.url.toString()
        // The id is read from the request that actually went out (raw().request), not from the
        // call's own request.
        body.requestId = request.header(RequestHeaders.companion.getRequestIdHeader())
        return body
    }

    companion object {
        /** Status of the error made when no answer came back at all. */
        const val NETWORK_ERROR_STATUS = "no_internet"
    }
}
