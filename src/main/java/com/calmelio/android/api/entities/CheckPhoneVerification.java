/*
 * Request body pairing a phone number with a phone_otp code, serialized by Gson.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class CheckPhoneVerification {
    @SerializedName("phone")
    private String phone;
    @SerializedName("phone_otp")
    private String phoneOtp;

    /**
     * Both fields start as empty strings, so an unset field is sent as "" and is not left out.
     */
    public CheckPhoneVerification() {
        this.phone = "";
        this.phoneOtp = "";
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPhoneOtp() {
        return this.phoneOtp;
    }

    public final void setPhone(final String phone) {
        this.phone = phone;
    }

    public final void setPhoneOtp(final String phoneOtp) {
        this.phoneOtp = phoneOtp;
    }
}
