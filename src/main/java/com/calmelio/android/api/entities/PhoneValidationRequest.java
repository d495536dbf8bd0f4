/*
 * Carries one phone string under the JSON key phone. It starts as an empty string, and the setter
 * accepts null.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class PhoneValidationRequest {

    @SerializedName("phone")
    private String phone = "";

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }
}
