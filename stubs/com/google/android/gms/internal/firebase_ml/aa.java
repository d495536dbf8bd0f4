// Stand-in for Firebase ML's R8-renamed copy of Gson's JsonToken (com.google.android.gms.internal.firebase_ml.aa),
// which no served artifact holds; the tokens its callers name, in Gson's order.
package com.google.android.gms.internal.firebase_ml;

public enum aa {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL
}
