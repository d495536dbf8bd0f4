// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.d8: a future its producer completes, with a (its value) or b (its error).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class d8<V> extends CompletableFuture<V> implements unnamed.FutureHolder<V> {
    public void a(V result) {
        complete(result);
    }

    public void b(Throwable error) {
        completeExceptionally(error);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
