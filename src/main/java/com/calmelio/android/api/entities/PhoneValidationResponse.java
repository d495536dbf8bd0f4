/*
 * Holds a phone number, its printable form and a validity flag, mapped to phone, phone_print_form
 * and is_valid.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class PhoneValidationResponse {
    @SerializedName("phone")
    private String phone;
    @SerializedName("phone_print_form")
    private String phonePrintForm;
    /**
     * Starts as false rather than null, so a fresh instance reads as invalid. The setter can still
     * store null.
     */
    @SerializedName("is_valid")
    private Boolean isValid = Boolean.FALSE;

    public final String getPhone() {
        return this.phone;
    }

    public final String getPhonePrintForm() {
        return this.phonePrintForm;
    }

    public final Boolean isValid() {
        return this.isValid;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPhonePrintForm(String phonePrintForm) {
        this.phonePrintForm = phonePrintForm;
    }

    public final void setValid(Boolean isValid) {
        this.isValid = isValid;
    }
}
