package unnamed;

/**
 * The callback CreditPresenterLifecycle.setCallback takes; no caller invokes any of its members.
 */
public interface CreditCallback {
}
