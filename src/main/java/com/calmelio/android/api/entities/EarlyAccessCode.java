/*
 * Wraps a single access code under the JSON key access_code.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class EarlyAccessCode {

    /**
     * Defaults to an empty string, but the setter still accepts null.
     */
    @SerializedName("access_code")
    private String accessCode = "";

    public final String getAccessCode() {
        return this.accessCode;
    }

    public final void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }
}
