// Stand-in for a Google Mobile Ads internal that the decompile names com.google.android.gms.internal.ads.ListenerSetModule: the Dagger module of a listener set (plain: it provides an empty set).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

import unnamed.ExecutorBound;
import unnamed.ProvidedListener;

public class ListenerSetModule {
    public Set<ExecutorBound<ProvidedListener>> provideListeners() {
        return Collections.emptySet();
    }
}
