package unnamed;

/**
 * Where BankID's Authenticate and Collect calls go, and the secret their digest is made with.
 */
public final class BankIdConfig {
    private final String baseUrl;
    private final String secret;

    public BankIdConfig(String baseUrl, String secret) {
        this.baseUrl = baseUrl;
        // Both values are kept as given; nothing checks them for null or format.
        this.secret = secret;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public String secret() {
        return secret;
    }
}
