/*
 * Carries a cellphone number, an email address and a newsletter opt-in flag, with a getter and
 * setter for each.
 */
package com.calmelio.android.api.entities;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerDataRequest {

    public CustomerDataRequest(String cellphone, String email, boolean newsletter) {
        // Both strings are checked before any field is assigned, so a null argument throws
        // NullPointerException and no field is written.
        Intrinsics.checkNotNullParameter(cellphone, "cellphone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.cellphone = cellphone;
        this.email = email;
        this.newsletter = newsletter;
    }

    public final String getCellphone() {
        return this.cellphone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final boolean getNewsletter() {
        return this.newsletter;
    }

    public final void setCellphone(String cellphone) {
        // Uses the same null check as the constructor, so the cellphone stays non-null across
        // every write made through this class's own methods.
        Intrinsics.checkNotNullParameter(cellphone, "<set-?>");
        this.cellphone = cellphone;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setNewsletter(boolean newsletter) {
        this.newsletter = newsletter;
    }

    private String cellphone;
    private String email;
    private boolean newsletter;
}
