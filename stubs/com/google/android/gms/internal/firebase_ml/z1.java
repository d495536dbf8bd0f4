// Stand-in for Firebase ML's R8-renamed copy of google-http-client's JsonToken
// (com.google.android.gms.internal.firebase_ml.z1), which no served artifact holds; the tokens its callers name.
package com.google.android.gms.internal.firebase_ml;

public enum z1 {
    START_ARRAY, START_OBJECT
}
