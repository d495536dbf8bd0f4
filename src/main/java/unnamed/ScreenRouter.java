package unnamed;

/**
 * Holds what the user enters during registration (phone number, SMS code, email and marketing
 * choice) until the customer is created.
 */
public final class ScreenRouter {
    private String phoneNumber;
    private String verificationCode;
    private String email;
    /**
     * False until setReceive is called, so a user who never chose reads as declining.
     */
    private boolean receive;

    /** The phone number as the server returned it after validation, e.g. "+46701234567". */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void savePhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Null until saveCode is called; the fields are plain and unsynchronized, so use one thread.
     */
    public String getVerificationCode() {
        return verificationCode;
    }

    public void saveCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** Whether the user wants marketing messages. */
    public boolean getReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
