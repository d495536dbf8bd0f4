/*
 * Carries a push token together with a universal customer id, a user agent and a locale, mapped to
 * token, universal_customer_id, user_agent and locale. Its fields are those of the anonymous
 * registration request plus the customer id.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PushTokenRegistrationRequest {

    public PushTokenRegistrationRequest(String token, String universalCustomerId, String userAgent, String locale) {
        // All four strings are null-checked in argument order before any assignment. The first
        // null found throws NullPointerException naming that parameter, and none of the fields is
        // written.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(universalCustomerId, "universalCustomerId");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.token = token;
        this.universalCustomerId = universalCustomerId;
        this.userAgent = userAgent;
        this.locale = locale;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUniversalCustomerId() {
        return this.universalCustomerId;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final void setLocale(String locale) {
        // Every setter applies the same check, so no string field can become null through this
        // class's methods. Blank values are not rejected.
        Intrinsics.checkNotNullParameter(locale, "<set-?>");
        this.locale = locale;
    }

    public final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }

    public final void setUniversalCustomerId(String universalCustomerId) {
        Intrinsics.checkNotNullParameter(universalCustomerId, "<set-?>");
        this.universalCustomerId = universalCustomerId;
    }

    public final void setUserAgent(String userAgent) {
        Intrinsics.checkNotNullParameter(userAgent, "<set-?>");
        this.userAgent = userAgent;
    }

    /**
     * These fields are declared after the methods, but that order does not change the JSON keys,
     * which come from the annotations.
     */
    @SerializedName("locale")
    private String locale;
    @SerializedName("token")
    private String token;
    @SerializedName("universal_customer_id")
    private String universalCustomerId;
    @SerializedName("user_agent")
    private String userAgent;

}
