/*
 * Carries a phone number and its phone_otp value, mapped to phone_number and phone_otp. Both are
 * null until set, and neither setter checks for null.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;

public final class UpdatePhoneNumberRequest {
    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("phone_otp")
    private String phoneOtp;

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPhoneOtp() {
        return this.phoneOtp;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setPhoneOtp(String phoneOtp) {
        this.phoneOtp = phoneOtp;
    }
}
