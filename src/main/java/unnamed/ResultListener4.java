/*
 * Single-method callback that receives a ConvertTransactionFragment.
 */
package unnamed;

public interface ResultListener4 {
	void onResult(ConvertTransactionFragment convertTransactionFragment);
}
