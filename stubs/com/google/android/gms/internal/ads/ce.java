// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ce: a service of the ads code over a context, an executor and its client (plain).
package com.google.android.gms.internal.ads;

public class ce {
    public ce(android.content.Context context, java.util.concurrent.Executor executor, unnamed.ServiceClient client) {
    }
}
