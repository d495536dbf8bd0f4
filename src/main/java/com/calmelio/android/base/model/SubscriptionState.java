/*
 * Subscription status. Each SerializedName lets Gson map its JSON string to the constant, and
 * getValue returns that same string.
 */
package com.calmelio.android.base.model;

import com.google.gson.annotations.SerializedName;

public enum SubscriptionState {
    @SerializedName("teaser")
    TEASER("teaser"),
    @SerializedName("not_subscribed")
    NOT_SUBSCRIBED("not_subscribed"),
    @SerializedName("subscribed")
    SUBSCRIBED("subscribed"),
    @SerializedName("invited")
    INVITED("invited");
    
    /**
     * Matches the SerializedName of each constant, so the same string is used for reading and
     * writing.
     */
    private final String value;

    private SubscriptionState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
