/*
 * Request body for creating a junior session from a client id, a refresh token id, an auth
 * challenge and an auth hash, serialized by Gson under snake_case keys. All four are required. The
 * constructor and every setter throw on null, so an instance built through these methods always
 * serializes four strings. Empty strings still pass the checks.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CreateJuniorSessionRequest {
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("refresh_token_id")
    private String refreshTokenId;
    @SerializedName("auth_challenge")
    private String authChallenge;
    @SerializedName("auth_hash")
    private String authHash;

    /**
     * Every argument is a String, so passing the challenge and the hash in the wrong order still
     * compiles but sends each value under the other's key.
     */
    public CreateJuniorSessionRequest(String clientId, String refreshTokenId, String authChallenge, String authHash) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(refreshTokenId, "refreshTokenId");
        Intrinsics.checkNotNullParameter(authChallenge, "authChallenge");
        Intrinsics.checkNotNullParameter(authHash, "authHash");
        this.clientId = clientId;
        this.refreshTokenId = refreshTokenId;
        this.authChallenge = authChallenge;
        this.authHash = authHash;
    }

    public final String getAuthChallenge() {
        return this.authChallenge;
    }

    public final String getAuthHash() {
        return this.authHash;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getRefreshTokenId() {
        return this.refreshTokenId;
    }

    public final void setAuthChallenge(final String authChallenge) {
        Intrinsics.checkNotNullParameter(authChallenge, "<set-?>");
        this.authChallenge = authChallenge;
    }

    public final void setAuthHash(final String authHash) {
        Intrinsics.checkNotNullParameter(authHash, "<set-?>");
        this.authHash = authHash;
    }

    public final void setClientId(final String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "<set-?>");
        this.clientId = clientId;
    }

    public final void setRefreshTokenId(final String refreshTokenId) {
        Intrinsics.checkNotNullParameter(refreshTokenId, "<set-?>");
        this.refreshTokenId = refreshTokenId;
    }
}
