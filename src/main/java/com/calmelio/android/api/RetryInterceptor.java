/*
 * OkHttp interceptor that sends a request again when RetryRules accept its response status, method
 * and URL. It allows up to three extra attempts after the first. Attempts follow one another with
 * no delay, and the last response is returned whatever its status.
 */
package com.calmelio.android.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RetryRules;

public final class RetryInterceptor implements Interceptor {

    public final RetryRules retryRules;

    /**
     * Counts retries after the first call, so one request can be sent up to four times.
     */
    public static final int MAX_RETRIES = 3;

    public RetryInterceptor(RetryRules retryRules) {
        Intrinsics.checkNotNullParameter(retryRules, "retryRules");
        this.retryRules = retryRules;
    }
    static {
        new RetryInterceptorCompanion(null);
    }

    // Repeats the request while the rules allow it, at most MAX_RETRIES times.
    @Override
    public Response intercept(final Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final Request request = chain.request();
        Response response;
        int retryCount;
        // All three rule checks and the count are tested again after every attempt. A status the
        // rules reject on the second attempt ends the loop with that response. After three retries
        // the fourth response is returned even if it is still retryable.
        for (response = chain.proceed(request), retryCount = 0; this.retryRules.isRetryableStatus(response.code()) && this.retryRules.isRetryableMethod(request.method()) && this.retryRules.isRetryableUrl(request.url().toString()) && retryCount < MAX_RETRIES; ++retryCount) {
            // The discarded response is closed before the next proceed, so its body and connection
            // are released.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }

    public static final class RetryInterceptorCompanion {
        public RetryInterceptorCompanion() {
        }

        public RetryInterceptorCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
