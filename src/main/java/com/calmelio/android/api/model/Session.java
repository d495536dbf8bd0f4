/*
 * Holds a login session: an id whose presence marks the session valid, an expiry date and the
 * customer it belongs to. invalidate clears only the id, so expiry and customer remain until
 * replaced.
 */
package com.calmelio.android.api.model;

import com.calmelio.android.base.entities.Customer;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Session {
    private Customer customer;
    private Date expires;
    private String turnpikeSessionId;

    public Session(String turnpikeSessionId, Date expires) {
        this.turnpikeSessionId = turnpikeSessionId;
        this.expires = expires;
        // A fresh Customer is created so getCustomer and getUcid never meet a null customer;
        // setCustomer also rejects null.
        this.customer = new Customer();
    }

    public final Customer getCustomer() {
        return this.customer;
    }

    public final Date getExpires() {
        return this.expires;
    }

    public final String getTurnpikeSessionId() {
        return this.turnpikeSessionId;
    }

    /**
     * Throws a NullPointerException when the customer's universal id is null instead of returning
     * null.
     */
    public final String getUcid() {
        String universalCustomerId = this.customer.getUniversalCustomerId();
        Intrinsics.checkNotNull(universalCustomerId);
        return universalCustomerId;
    }

    public final void invalidate() {
        this.turnpikeSessionId = null;
    }

    public final boolean isValid() {
        return this.turnpikeSessionId != null;
    }

    public final void setCustomer(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "<set-?>");
        this.customer = customer;
    }

    public final void setExpires(Date expires) {
        this.expires = expires;
    }

    public final void setTurnpikeSessionId(String turnpikeSessionId) {
        this.turnpikeSessionId = turnpikeSessionId;
    }
}
