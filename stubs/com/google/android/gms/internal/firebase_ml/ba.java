// Stand-in for Firebase ML's R8-renamed copy of Gson's JsonWriter (com.google.android.gms.internal.firebase_ml.ba),
// which no served artifact holds: the writer JSON goes to.
package com.google.android.gms.internal.firebase_ml;

import java.io.Writer;

public class ba {
    public final Writer out;

    public ba(Writer out) {
        this.out = out;
    }
}
