// Stand-in for Play services base's R8-renamed sign-in result (com.google.android.gms.signin.internal.a), which no
// served artifact holds under that name; SignInCallbacks only names it.
package com.google.android.gms.signin.internal;

public abstract class a {
}
