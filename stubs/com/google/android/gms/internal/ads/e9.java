// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.e9: a store bound to a context and the web view's settings (plain).
package com.google.android.gms.internal.ads;

import android.content.Context;
import unnamed.WebViewConfig;

public class e9 {
    public e9(Context context, WebViewConfig config) {
    }
}
