// Stand-in for Firebase ML's R8-renamed copy of google-http-client's GenericData
// (com.google.android.gms.internal.firebase_ml.f2), which no served artifact holds: named values.
package com.google.android.gms.internal.firebase_ml;

import java.util.LinkedHashMap;
import java.util.Map;

public class f2 {
    public final Map<String, Object> values = new LinkedHashMap<>();

    /** Sets name to value (set). */
    public f2 a(String name, Object value) {
        values.put(name, value);
        return this;
    }
}
