/*
 * Holds a BankID start token fixed at construction and an order reference assigned later, which
 * must go through setOrderRef before getOrderRef is read.
 */
package com.calmelio.android.api.model;

import kotlin.jvm.internal.Intrinsics;

public final class BankIdAuthModel {

    public String orderRef;

    private final String autoStartToken;

    public BankIdAuthModel(String autoStartToken) {
        Intrinsics.checkNotNullParameter(autoStartToken, "autoStartToken");
        this.autoStartToken = autoStartToken;
    }

    public final String getAutoStartToken() {
        return this.autoStartToken;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException while orderRef is still null; the
     * return null after it is never reached.
     */
    public final String getOrderRef() {
        String orderRef = this.orderRef;
        if (orderRef != null) {
            return orderRef;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderRef");
        return null;
    }

    public final void setOrderRef(String orderRef) {
        Intrinsics.checkNotNullParameter(orderRef, "<set-?>");
        this.orderRef = orderRef;
    }
}
