/*
 * Holds an email address, its printable form and a validity flag, mapped to the JSON keys email,
 * email_print_form and is_valid.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class EmailValidationResponse {

    private String email;

    @SerializedName("email_print_form")
    private String emailPrintForm;

    /**
     * Boxed and with no default, so it is null until set, and isValid() can return null as well as
     * true or false.
     */
    @SerializedName("is_valid")
    private Boolean isValid;

    public final String getEmail() {
        return this.email;
    }

    public final String getEmailPrintForm() {
        return this.emailPrintForm;
    }

    public final Boolean isValid() {
        return this.isValid;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setEmailPrintForm(String emailPrintForm) {
        this.emailPrintForm = emailPrintForm;
    }

    public final void setValid(Boolean isValid) {
        this.isValid = isValid;
    }
}
