/*
 * Callback that receives a result together with the CallbackSource it came from.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(CallbackSource source, Object result);
}
