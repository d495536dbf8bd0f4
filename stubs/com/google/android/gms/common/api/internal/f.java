// Stand-in for Play services base's R8-renamed pending API call (com.google.android.gms.common.api.internal.f, a
// method of an Api for one client type and result type), which no served artifact holds under that name.
package com.google.android.gms.common.api.internal;

public abstract class f<A, R> {
}
