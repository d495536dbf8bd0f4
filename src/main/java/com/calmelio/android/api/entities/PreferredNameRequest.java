/*
 * Carries an optional preferred full name under the JSON key preferred_full_name.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreferredNameRequest {
    @SerializedName("preferred_full_name")
    private String fullName;

    public PreferredNameRequest() {
        // Mask 1 sets the only bit the mask checks, so the name starts as null.
        this(null, 1, null);
    }

    public PreferredNameRequest(String fullName) {
        this.fullName = fullName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    // Bit 1 of mask selects the default full name.
    public PreferredNameRequest(String fullName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The default here is null, so a mask with bit 1 set discards whatever name is passed in.
        this((mask & 1) != 0 ? null : fullName);
    }
}
