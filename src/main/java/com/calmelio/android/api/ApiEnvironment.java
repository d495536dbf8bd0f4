/*
 * Defines the backend environments the app can target, each with a display label, a base URL and a
 * client id. Only PRODUCTION exists, so getAll and fromBaseUrl can only ever return that constant.
 * The companion's fromBaseUrl maps a base URL string back to its constant.
 */
package com.calmelio.android.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ApiEnvironment {
    PRODUCTION("Production", "https://api.service.example", "YOUR_CLIENT_ID");

    /**
     * Created once in the static block and holds the fromBaseUrl lookup.
     */
    public static final ApiEnvironmentCompanion companion;
    public final String displayName;
    public final String baseUrl;
    public final String clientId;

    ApiEnvironment(String displayName, String baseUrl, String clientId) {
        this.displayName = displayName;
        this.baseUrl = baseUrl;
        this.clientId = clientId;
    }

    static {
        companion = new ApiEnvironmentCompanion(null);
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    /**
     * Returns the display label, so anything that prints the constant shows that label instead of
     * the name PRODUCTION.
     */
    @Override
    public String toString() {
        return this.displayName;
    }

    /**
     * Builds a new array on each call, so a caller can change it without affecting later calls.
     */
    public static final ApiEnvironment[] getAll() {
        return new ApiEnvironment[] { PRODUCTION };
    }

    public static final class ApiEnvironmentCompanion {
        public ApiEnvironmentCompanion() {
        }

        // Falls back to PRODUCTION when no environment has the given base URL.
        public final ApiEnvironment fromBaseUrl(String endpoint) {
            Intrinsics.checkNotNullParameter(endpoint, "endpoint");
            for (final ApiEnvironment apiEnv : values()) {
                // The match is exact and case-sensitive, so a URL that differs only by a trailing
                // slash or letter case gets no match here.
                if (Intrinsics.areEqual(apiEnv.getBaseUrl(), endpoint)) {
                    return apiEnv;
                }
            }
            return ApiEnvironment.PRODUCTION;
        }

        public ApiEnvironmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
