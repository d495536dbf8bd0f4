// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.e3: a named messenger of the JavaScript engine over its input and output adapters (plain; its callers only create it).
package com.google.android.gms.internal.ads;

public class e3<I, O> implements unnamed.Messenger<I, O> {
    public e3(unnamed.SignalsHelper store, String name, a3<I> inputAdapter, b3<O> outputAdapter) {
    }
}
