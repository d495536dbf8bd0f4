/*
 * Holds one boxed flag under the JSON key valid. It stays null until set, so a reader sees three
 * states: true, false or null.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class EarlyAccessCodeValidationResponse {

    @SerializedName("valid")
    private Boolean valid;

    public final Boolean getValid() {
        return this.valid;
    }

    public final void setValid(Boolean valid) {
        this.valid = valid;
    }
}
