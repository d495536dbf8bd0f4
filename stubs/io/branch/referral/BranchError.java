package io.branch.referral;

/**
 * Stand-in for the Branch SDK's error: a code and a message.
 */
public class BranchError {
    private final int code;
    private final String message;

    public BranchError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
