/*
 * Single-method callback that receives the Throwable describing a failure.
 */
package unnamed;

public interface ErrorCallback {
	void onFailure(Throwable error);
}
