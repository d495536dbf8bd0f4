// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.df: an analytics task over a task source, a client, a config and a name (plain).
package com.google.android.gms.internal.ads;

public class df {
    public df(unnamed.TaskSource tasks, unnamed.AnalyticsClient client, unnamed.ConfigSource config, String name) {
    }
}
