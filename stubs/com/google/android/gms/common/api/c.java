// Stand-in for Play services base's R8-renamed GoogleApiClient (com.google.android.gms.common.api.c), which no served
// artifact holds under that name; the client an API call runs on.
package com.google.android.gms.common.api;

public abstract class c {
}
