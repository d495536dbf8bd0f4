/*
 * One-method callback that is handed a confirm-details fragment instance.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(MarqetaConfirmDetailsFragment fragment);
}
