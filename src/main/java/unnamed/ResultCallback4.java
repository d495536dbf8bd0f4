/*
 * Callback interface that receives each CallbackResult through handleResult.
 */
package unnamed;

public interface ResultCallback4 {
  void handleResult(CallbackResult update);
}
