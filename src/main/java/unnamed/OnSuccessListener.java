package unnamed;

/**
 * A listener that receives success notifications.
 *
 * @param <TResult> The result type
 */
public interface OnSuccessListener<TResult> {

    /**
     * Called upon success.
     *
     * @param result The result.
     */
    void onSuccess(TResult result);
}
