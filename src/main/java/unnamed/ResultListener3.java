/*
 * Callback contract that receives one ResultPayload through onResult.
 */
package unnamed;

public interface ResultListener3 {

  void onResult(ResultPayload resultPayload);
}
