// Stand-in for a Firebase ML R8-renamed listener interface (com.google.android.gms.internal.firebase_ml.c9),
// which no served artifact holds; its one caller, NoOpListener, implements no method of it.
package com.google.android.gms.internal.firebase_ml;

public interface c9 {
}
