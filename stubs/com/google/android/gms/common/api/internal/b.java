// Stand-in for Play services base's R8-renamed BaseImplementation.ApiMethodImpl
// (com.google.android.gms.common.api.internal.b), which no served artifact holds under that name: a call of an Api,
// for a result type and a client type, made on a GoogleApiClient.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.api.c;

public abstract class b<R, A extends a.b> {
    public final a api;
    public final c client;

    protected b(a api, c client) {
        this.api = api;
        this.client = client;
    }
}
