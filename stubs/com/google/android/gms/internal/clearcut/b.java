// Stand-in for Play services clearcut's R8-renamed flag value parser (com.google.android.gms.internal.clearcut.b),
// which no served artifact holds: parses a flag's value from its Gservices text.
package com.google.android.gms.internal.clearcut;

public interface b<T> {
    /** The value text parses to. */
    T a(String text);
}
