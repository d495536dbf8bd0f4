/*
 * Single-method callback that is handed a MatrixSource through onEncoded.
 */
package unnamed;

public interface EncodeCallback {

	void onEncoded(MatrixSource matrixSource);
}
