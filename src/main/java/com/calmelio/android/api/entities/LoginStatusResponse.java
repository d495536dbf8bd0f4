/*
 * Holds a display flag and a message text, mapped to display_message and message.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStatusResponse {

    @SerializedName("display_message")
    private Boolean displayMessage;

    /**
     * The field is public, so it can be assigned directly, and such writes skip the setter's null
     * check.
     */
    @SerializedName("message")
    public String message;

    public final Boolean getDisplayMessage() {
        return this.displayMessage;
    }

    public final String getMessage() {
        // Reads the field once. If it is still null, this throws
        // UninitializedPropertyAccessException naming message instead of returning null, so the
        // trailing return is never reached.
        String message = this.message;
        if (message != null) {
            return message;
        }
        Intrinsics.throwUninitializedPropertyAccessException("message");
        return null;
    }

    public final void setDisplayMessage(Boolean displayMessage) {
        this.displayMessage = displayMessage;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }
}
