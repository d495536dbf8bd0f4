// Stand-in for Firebase ML's R8-renamed copy of google-http-client's HttpResponse
// (com.google.android.gms.internal.firebase_ml.e1), which no served artifact holds; its callers only hand it on.
package com.google.android.gms.internal.firebase_ml;

public class e1 {
}
