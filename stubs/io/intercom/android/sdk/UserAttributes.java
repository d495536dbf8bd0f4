package io.intercom.android.sdk;

/**
 * Stand-in for the Intercom SDK's user attributes (name, phone, email); it keeps nothing.
 */
public class UserAttributes {
    private UserAttributes() {
    }

    public static class Builder {
        public Builder withName(String name) {
            return this;
        }

        public Builder withPhone(String phone) {
            return this;
        }

        public Builder withEmail(String email) {
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes();
        }
    }
}
