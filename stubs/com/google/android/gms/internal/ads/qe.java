// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.qe: the ads client of a context (b), its store (d) and the store's request (s) (plain: s sends nothing).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class qe {
    public static qe b(Context context) {
        return new qe();
    }

    public qe d() {
        return this;
    }

    public void s(zzvg request) {
    }
}
