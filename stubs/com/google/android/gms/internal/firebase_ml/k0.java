// Stand-in for Firebase ML's R8-renamed copy of google-api-client's AbstractGoogleClient
// (com.google.android.gms.internal.firebase_ml.k0), which no served artifact holds; its callers only name it.
package com.google.android.gms.internal.firebase_ml;

public abstract class k0 {
}
