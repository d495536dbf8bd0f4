/*
 * Holds a session id, its expiry time and the owning customer id, with the customer id read from
 * universal_customer_id.
 */
package com.calmelio.android.api.entities;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class SessionResponse {
    /**
     * Typed as java.util.Date, so how the JSON text becomes a date depends on the Gson date
     * settings in use.
     */
    private Date expires;
    private String id;

    @SerializedName("universal_customer_id")
    private String customerId;

    public final String getCustomerId() {
        return this.customerId;
    }

    public final Date getExpires() {
        return this.expires;
    }

    public final String getId() {
        return this.id;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final void setExpires(Date date) {
        this.expires = date;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
