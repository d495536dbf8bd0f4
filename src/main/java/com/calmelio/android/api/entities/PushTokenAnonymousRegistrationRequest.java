/*
 * Carries a push token, a user agent and a locale string, mapped to token, user_agent and locale.
 * It has no customer id field.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PushTokenAnonymousRegistrationRequest {

    public PushTokenAnonymousRegistrationRequest(String token, String userAgent, String locale) {
        // All three arguments are checked before anything is stored. A null in any one throws
        // NullPointerException, and no field is set.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.token = token;
        this.userAgent = userAgent;
        this.locale = locale;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final void setLocale(String locale) {
        // Each setter repeats the null check, keeping all three strings non-null for values
        // written through this class. Empty strings still pass.
        Intrinsics.checkNotNullParameter(locale, "<set-?>");
        this.locale = locale;
    }

    public final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }

    public final void setUserAgent(String userAgent) {
        Intrinsics.checkNotNullParameter(userAgent, "<set-?>");
        this.userAgent = userAgent;
    }

    @SerializedName("locale")
    private String locale;
    @SerializedName("token")
    private String token;
    @SerializedName("user_agent")
    private String userAgent;
}
