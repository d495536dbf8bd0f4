/*
 * Describes an API error: Gson fills status, code, message and the BankID error string from the
 * response, while additional info, request id, request URL and API identifier carry no key
 * annotation and are set through setters. debugDescription turns status, message and code into
 * multi-line text, and toString returns that same text, so logging the object prints it.
 */
package com.calmelio.android.api.model;

import com.calmelio.android.api.ApiIdentifier;
import com.calmelio.android.base.util.Util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ErrorBody {


    @SerializedName("status")
    private String status;


    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    private String additionalInfo;

    @SerializedName("error")
    private String bankIdError;
    private String requestId;
    private String requestUrl;
    private ApiIdentifier apiIdentifier;

    /**
     * No-argument constructor used for JSON decoding; code starts at 0 and every string field at
     * null.
     */
    public ErrorBody() {
    }

    /**
     * status and message must be non-null, while additionalInfo may be null.
     */
    public ErrorBody(int code, String status, String message, String additionalInfo) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.status = status;
        this.message = message;
        this.additionalInfo = additionalInfo;
    }

    // Bit 8 of the mask leaves additionalInfo at its default (null).
    public ErrorBody(int code, String status, String message, String additionalInfo, int mask, DefaultConstructorMarker marker) {
        this(code, status, message, (mask & 8) != 0 ? null : additionalInfo);
    }

    /**
     * Every line begins with a newline, so the text starts with a line break. The STATUS line is
     * left out when Util.isNullOrEmpty reports the status empty, and for an empty message only the
     * MSG label is dropped while its newline stays. For code 404, status Not Found and message
     * Missing the result is a newline, STATUS: Not Found, a newline, MSG: Missing, a newline and
     * CODE: 404; with both strings null it is two newlines followed by CODE: 404.
     */
    public final String debugDescription() {
        StringBuilder sb = new StringBuilder();
        Util.Companion companion = Util.Companion;
        if (!companion.isNullOrEmpty(this.status)) {
            sb.append('\n');
            Intrinsics.checkNotNullExpressionValue(sb, "append('\\n')");
            sb.append("STATUS: ");
            sb.append(this.status);
        }
        sb.append('\n');
        Intrinsics.checkNotNullExpressionValue(sb, "append('\\n')");
        if (!companion.isNullOrEmpty(this.message)) {
            sb.append("MSG: ");
            sb.append(this.message);
        }
        sb.append('\n');
        Intrinsics.checkNotNullExpressionValue(sb, "append('\\n')");
        sb.append("CODE: ");
        sb.append(this.code);
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "sb.toString()");
        return description;
    }

    public final String getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final ApiIdentifier getApiIdentifier() {
        return this.apiIdentifier;
    }

    public final String getBankIdError() {
        return this.bankIdError;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getRequestUrl() {
        return this.requestUrl;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public final void setApiIdentifier(ApiIdentifier apiIdentifier) {
        this.apiIdentifier = apiIdentifier;
    }

    public final void setBankIdError(String bankIdError) {
        this.bankIdError = bankIdError;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return debugDescription();
    }


}
