/*
 * Carries one phone number under the JSON key phone_number.
 */
package com.calmelio.android.api.entities;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class InviteSecondParentRequest {

    @SerializedName("phone_number")
    private String phoneNumber;

    public InviteSecondParentRequest(String phoneNumber) {
        // The constructor and the setter both reject null with NullPointerException, so the number
        // stays non-null through these methods. Empty text is still accepted.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }
}
