// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ye: an ad view over a task source, a context, the view's options and its parent (plain).
package com.google.android.gms.internal.ads;

public class ye {
    public ye(unnamed.TaskSource tasks, android.content.Context context, unnamed.AdViewOptions options, android.view.ViewGroup parent) {
    }
}
