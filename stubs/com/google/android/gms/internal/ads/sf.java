// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.sf: a config loader over a fetcher, a context, a key and a task source (plain).
package com.google.android.gms.internal.ads;

import android.content.Context;
import unnamed.ConfigFetcher;
import unnamed.TaskSource;

public class sf {
    public sf(ConfigFetcher fetcher, Context context, String key, TaskSource tasks) {
    }
}
