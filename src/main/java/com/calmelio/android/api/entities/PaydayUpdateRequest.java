/*
 * Carries a payday number and a ucid under the JSON keys payday and ucid, with a no-argument
 * constructor that fills both with defaults.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaydayUpdateRequest {
    @SerializedName("payday")
    private Integer payday;
    @SerializedName("ucid")
    private String ucid;

    public PaydayUpdateRequest() {
        // Mask 3 sets both bits: (3 & 1) and (3 & 2) are both non-zero, so payday becomes 0 and
        // ucid becomes null.
        this(null, null, 3, null);
    }

    public PaydayUpdateRequest(Integer payday, String ucid) {
        this.payday = payday;
        this.ucid = ucid;
    }

    public final Integer getPayday() {
        return this.payday;
    }

    public final String getUcid() {
        return this.ucid;
    }

    public final void setPayday(Integer payday) {
        this.payday = payday;
    }

    public final void setUcid(String ucid) {
        this.ucid = ucid;
    }

    // Bits in mask select which arguments fall back to their defaults.
    public PaydayUpdateRequest(Integer payday, String ucid, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The default for payday is 0, not null, while the default for ucid is null. For example,
        // mask 1 keeps the passed ucid and forces payday to 0.
        this((mask & 1) != 0 ? Integer.valueOf(0) : payday, (mask & 2) != 0 ? null : ucid);
    }
}
