// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.ads.internal.util.zzay: the URL loader an UrlLoadErrorListener is made for (plain; its callers only name it).
package com.google.android.gms.ads.internal.util;

public class zzay {
}
