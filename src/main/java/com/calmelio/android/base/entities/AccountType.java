/*
 * Two account kinds, each paired with the lowercase string that getValue returns.
 */
package com.calmelio.android.base.entities;

public enum AccountType {
    REGULAR("regular"),
    DUO("duo");

    private final String value;

    AccountType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
