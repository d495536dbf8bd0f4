package com.calmelio.android.api.entities;

import unnamed.JsonKey;

/**
 * Phone change body: the new number and its one-time code.
 */
public final class UpdatePhoneNumberRequest {
    @JsonKey("phone_number")
    private String phoneNumber;

    @JsonKey("phone_otp")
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
