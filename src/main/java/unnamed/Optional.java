/*
 * Serializable optional value: of wraps a value in a u1, and empty returns the shared t1.a.
 */
package unnamed;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {
    public static <T> Optional<T> of(T t) {
        return new com.google.android.gms.internal.measurement.u1<>(t);
    }

    public static <T> Optional<T> empty() {
        // The unchecked cast lets one empty instance serve every type T.
        return (Optional<T>) com.google.android.gms.internal.measurement.t1.a;
    }

    public abstract boolean isPresent();

    public abstract T get();
}
