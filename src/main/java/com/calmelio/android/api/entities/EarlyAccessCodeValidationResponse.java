package com.calmelio.android.api.entities;

import unnamed.JsonKey;

/**
 * The valid flag stays null when the response omits it, so callers must not treat it as a plain
 * boolean.
 */
public final class EarlyAccessCodeValidationResponse {

    @JsonKey("valid")
    private Boolean valid;

    public final Boolean getValid() {
        return this.valid;
    }

    public final void setValid(Boolean valid) {
        this.valid = valid;
    }
}
