// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.ads.internal.util.zzar: a callback on the JavaScript engine, such as its request and response parsers (plain; its callers only name it).
package com.google.android.gms.ads.internal.util;

public interface zzar<T> {
}
