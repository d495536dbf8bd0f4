// Stand-in for Play services basement's R8-renamed account accessor (com.google.android.gms.common.internal.d), which
// no served artifact holds under that name; SignInCallbacks only names it.
package com.google.android.gms.common.internal;

public interface d {
}
