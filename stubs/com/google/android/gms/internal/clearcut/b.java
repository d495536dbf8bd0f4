// Stand-in for Play services clearcut's R8-renamed flag value parser (com.google.android.gms.internal.clearcut.b),
// which no served artifact holds; its callers only hand it on to the flag they define.
package com.google.android.gms.internal.clearcut;

public interface b<T> {
}
