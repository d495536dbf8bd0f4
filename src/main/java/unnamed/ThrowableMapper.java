/*
 * Adapts a function on Throwable to rj: e casts its argument to Throwable, applies the function
 * and passes the result to bk.h. A non-Throwable argument fails with ClassCastException.
 */
package unnamed;

public final class ThrowableMapper implements com.google.android.gms.internal.ads.rj {

    public final com.google.android.gms.internal.ads.bh function;

    @Override
    public final FutureHolder e(Object obj) throws Exception {
        return com.google.android.gms.internal.ads.bk.h(this.function.apply((Throwable) obj));
    }

    public ThrowableMapper(com.google.android.gms.internal.ads.bh function) {
        this.function = function;
    }
}
