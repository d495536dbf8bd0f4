/*
 * OkHttp interceptor that rewrites every outgoing request with JSON content headers, a fixed
 * User-Agent and a fresh random request id. It adds a Bearer token only to requests aimed at the
 * configured API base URL. The token comes from CredentialsStorage and the base URL from
 * EndpointProvider. Both are read on each request, so changes to either apply on the next call
 * without rebuilding the client.
 */
package com.calmelio.android.api;

import com.calmelio.android.base.util.Util;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.CredentialsStorage;
import unnamed.EndpointProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.RequestHeaders;

public final class AuthInterceptor implements Interceptor {

    public CredentialsStorage credentialsStorage;
    public EndpointProvider endpointProvider;

    public AuthInterceptor(CredentialsStorage credentialsStorage, EndpointProvider endpointProvider) {
        Intrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
        Intrinsics.checkNotNullParameter(endpointProvider, "endpointProvider");
        this.credentialsStorage = credentialsStorage;
        this.endpointProvider = endpointProvider;
    }

    /**
     * Plain case-sensitive prefix test against the current base URL; a different scheme or host
     * casing does not match.
     */
    public final boolean isApiUrl(final String url) {
        return StringsKt.startsWith(url, this.endpointProvider.getBaseUrl(), false);
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder builder = chain.request().newBuilder();
        final String url = chain.request().url().toString();
        // The token is read twice. A null or empty token skips the Authorization header and the
        // request goes out without it.
        if (this.isApiUrl(url) && !Util.Companion.isNullOrEmpty(this.credentialsStorage.getAccessToken())) {
            final String tokenString = this.credentialsStorage.getAccessToken();
            // Covers the token becoming null between the check above and this second read.
            Intrinsics.checkNotNull(tokenString);
            builder = builder.header("Authorization", Intrinsics.stringPlus("Bearer ", tokenString));
        }
        // header() replaces any value the caller already set, so these three headers always
        // override per-request values of the same name.
        builder = builder.header("Content-Type", "application/json;charset=UTF-8")
                .header("Accept", "application/json")
                .header("User-Agent", "Android/11.0.2");
        // Every request carries a fresh random id.
        final String requestIdHeader = RequestHeaders.companion.getRequestIdHeader();
        final String randomUUID = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID().toString()");
        // Rebuilds with the original method and body, so only the headers change.
        return chain.proceed(
                builder.header(requestIdHeader, randomUUID)
                       .method(chain.request().method(), chain.request().body()).build());
    }
}
