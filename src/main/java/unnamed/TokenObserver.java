package unnamed;

/**
 * Receives the device's push token once FirebaseTokenProvider has fetched it.
 */
public interface TokenObserver {
    void onTokenReceived(String token);
}
