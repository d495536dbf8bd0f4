// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.nf: a service built from a task source and a context (plain).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class nf {
    public final ExecutorService source;
    public final Context context;

    public nf(ExecutorService source, Context context) {
        this.source = source;
        this.context = context;
    }
}
