/*
 * A mutable box for one ResultValue; it stays null after the no-argument constructor until
 * setResult is called.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public class ResultHolder<T extends ResultValue> {
    private T result;

    public ResultHolder() {
    }

    public T getResult() {
        return this.result;
    }

    public void setResult(@RecentlyNonNull T t) {
        this.result = t;
    }

    public ResultHolder(@RecentlyNonNull T t) {
        this.result = t;
    }
}
