package unnamed

import com.calmelio.android.api.ApiCall
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Deferred
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves the two return shapes of Api: Deferred<ApiResult<T>> (awaited) and ApiCall<T> (executed
 * on the caller's thread). The delegate runs the calls; a call that fails on the network is sent
 * again as far as the retry rules allow.
 */
class RetryCallAdapterFactory(
    private val delegate: CallAdapterDelegate,
    private val retryRules: RetryRules
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        // Returning null lets Retrofit ask the next factory for any other return type.
        if (rawType != Deferred::class.java && rawType != ApiCall::class.java) return null
        // Both types must be parameterized; a raw one fails this cast.
        var bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (rawType == Deferred::class.java) {
            // Deferred<ApiResult<T>>: the body is the T of ApiResult.
            bodyType = getParameterUpperBound(0, bodyType as ParameterizedType)
        }
        // E.g. Deferred<ApiResult<User>> and ApiCall<User> both give User. The flag tells the
        // delegate to await the call instead of executing it on the caller's thread.
        return delegate.adapter(bodyType, rawType == Deferred::class.java, retryRules)
    }
}
