// Stand-in for Firebase ML's R8-renamed copy of google-http-client's JsonGenerator
// (com.google.android.gms.internal.firebase_ml.w1), which no served artifact holds; its callers only name it.
package com.google.android.gms.internal.firebase_ml;

public abstract class w1 {
}
