/*
 * Request body for creating a session from a client id, an order reference and a personal id, plus
 * an optional bank_id_json flag, serialized by Gson. The constructor and the setters reject null
 * for the three strings. The flag may stay null, and then Gson leaves it out by default.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateSessionRequest {
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("order_ref")
    private String orderRef;
    @SerializedName("personal_id")
    private String personalId;
    @SerializedName("bank_id_json")
    private Boolean bankIdJson;

    public CreateSessionRequest(final String clientId, final String orderRef, final String personalId, final Boolean bankIdJson) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(orderRef, "orderRef");
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        this.clientId = clientId;
        this.orderRef = orderRef;
        this.personalId = personalId;
        this.bankIdJson = bankIdJson;
    }

    /**
     * When bit 0x8 of n is set, b is dropped and bankIdJson is null. For example, n = 8 with b =
     * true still gives null, while n = 0 keeps b. The three strings pass through unchanged and are
     * checked by the main constructor.
     */
    public CreateSessionRequest(String s, String s2, String s3, Boolean b, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        this(s, s2, s3, (n & 0x8) != 0x0 ? null : b);
    }

    public final Boolean getBankIdJson() {
        return this.bankIdJson;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getOrderRef() {
        return this.orderRef;
    }

    public final String getPersonalId() {
        return this.personalId;
    }

    public final void setBankIdJson(final Boolean bankIdJson) {
        this.bankIdJson = bankIdJson;
    }

    public final void setClientId(final String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "<set-?>");
        this.clientId = clientId;
    }

    public final void setOrderRef(final String orderRef) {
        Intrinsics.checkNotNullParameter(orderRef, "<set-?>");
        this.orderRef = orderRef;
    }

    public final void setPersonalId(final String personalId) {
        Intrinsics.checkNotNullParameter(personalId, "<set-?>");
        this.personalId = personalId;
    }
}
