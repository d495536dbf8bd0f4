// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.hc: the gass signal client ClientFactory builds (plain; its one caller only constructs it).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import java.util.HashMap;
import java.util.concurrent.Executor;

import unnamed.EventHandler;
import unnamed.EventStore;
import unnamed.GassClientConfig;

public class hc {
    public hc(Context context, Executor executor, Clock clock, GassClientConfig config, EventStore eventStore,
            HashMap<String, EventHandler> handlers) {
    }
}
