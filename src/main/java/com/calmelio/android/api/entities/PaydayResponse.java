/*
 * Holds a boxed payday number read from the JSON key custom_payday. It is null when not set, and
 * unboxing that null throws.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class PaydayResponse {

    @SerializedName("custom_payday")
    private Integer payday;

    public final Integer getPayday() {
        return this.payday;
    }

    public final void setPayday(Integer payday) {
        this.payday = payday;
    }
}
