/*
 * Callback that receives an ActivateCreditServiceFragment through onResult.
 */
package unnamed;

public interface ResultCallback7 {
    void onResult(ActivateCreditServiceFragment httpResponse);
}
