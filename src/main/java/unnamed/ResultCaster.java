/*
 * Stateless function whose apply casts its argument to ConfigPair, shared through one static
 * instance.
 */
package unnamed;

public final class ResultCaster implements com.google.android.gms.internal.ads.ii {
    public static final com.google.android.gms.internal.ads.ii instance = new ResultCaster();
    @Override
    public final Object apply(Object obj) {
        // Null passes through; any other type throws ClassCastException.
        return (ConfigPair) obj;
    }
}
