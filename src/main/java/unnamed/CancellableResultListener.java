package unnamed;

/**
 * Told a result, or that the work was cancelled (another interface than ResultListener, the groups
 * screen's state listener).
 */
public interface CancellableResultListener {
    void onSuccess(Object result);

    void onCancelled();
}
