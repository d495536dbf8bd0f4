/*
 * Single-method callback interface that receives one value of type T through onResult.
 */
package unnamed;

public interface Consumer<T> {
    void onResult(T t);
}
