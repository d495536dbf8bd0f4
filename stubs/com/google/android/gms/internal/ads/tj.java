// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.tj: the base of a future that combines a collection of futures (Guava's CollectionFuture); P starts it, U combines the values (plain: P starts nothing).
package com.google.android.gms.internal.ads;

import java.util.List;

public abstract class tj {
    protected tj(si futures, boolean allMustSucceed) {
    }

    protected final void P() {
    }

    public abstract Object U(List results);
}
