/*
 * Collects registration data: a bank_id_json flag, client id, email, order reference, personal id,
 * phone, phoneOtp value and newsletter choice. Every field is mutable with a plain getter and
 * setter, and none is null-checked, so any subset may be left unset.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class RegisterUser {
    @SerializedName("bank_id_json")
    private Boolean bankIdJson;
    @SerializedName("client_id")
    private String clientId;
    /**
     * This field has no annotation, so its JSON key is the field name, email. The same holds for
     * phone and newsletter.
     */
    private String email;
    @SerializedName("order_ref")
    private String orderRef;
    @SerializedName("personal_id")
    private String personalId;
    private String phone;
    @SerializedName("phone_otp")
    private String phoneOtp;
    /**
     * Newsletter is the only field with a starting value: a fresh instance opts out with false,
     * while every other field is null.
     */
    private Boolean newsletter = Boolean.FALSE;

    public final Boolean getBankIdJson() {
        return this.bankIdJson;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Boolean getNewsletter() {
        return this.newsletter;
    }

    public final String getOrderRef() {
        return this.orderRef;
    }

    public final String getPersonalId() {
        return this.personalId;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPhoneOtp() {
        return this.phoneOtp;
    }

    public final void setBankIdJson(Boolean bankIdJson) {
        this.bankIdJson = bankIdJson;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setNewsletter(Boolean newsletter) {
        this.newsletter = newsletter;
    }

    public final void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public final void setPersonalId(String personalId) {
        this.personalId = personalId;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPhoneOtp(String phoneOtp) {
        this.phoneOtp = phoneOtp;
    }
}
