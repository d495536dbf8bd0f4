package unnamed;

/**
 * A request for the user's consent that can be refused with a reason.
 */
public interface UserConsentRequest {
    /**
     * The reason says why the consent is refused.
     */
    void reject(String reason);
}
