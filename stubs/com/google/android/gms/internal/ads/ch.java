// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.ch: a task of the ads pipeline that a TaskEventListener is told about (plain).
package com.google.android.gms.internal.ads;

public interface ch<E, R> {
}
