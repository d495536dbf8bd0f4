// Stand-in for Firebase ML's R8-renamed copy of google-http-client's JsonFactory
// (com.google.android.gms.internal.firebase_ml.t1), which no served artifact holds: makes JSON generators and parsers.
package com.google.android.gms.internal.firebase_ml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public abstract class t1 {
    /** A generator writing to out in charset. */
    public abstract w1 b(OutputStream out, Charset charset) throws IOException;

    /** A parser reading in as UTF-8. */
    public abstract x1 c(InputStream in) throws IOException;

    /** A parser reading in in charset. */
    public abstract x1 d(InputStream in, Charset charset) throws IOException;

    /** A parser reading text. */
    public abstract x1 f(String text) throws IOException;
}
