/*
 * Gson model pairing a card id with a status string. Both stay null when the reply leaves them
 * out, and the status value is not limited to any set here.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class BetaloCardStatusResponse {
    @SerializedName("card_id")
    private String cardID;
    @SerializedName("status")
    private String status;

    public final String getCardID() {
        return this.cardID;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCardID(final String cardID) {
        this.cardID = cardID;
    }

    public final void setStatus(final String status) {
        this.status = status;
    }
}
