/*
 * JSON factory subclass of t1 that creates writers over output streams and readers over streams,
 * strings and readers. Every input path ends in createParserFromReader, which wraps the reader in
 * z9 and then b2. The output path wraps an OutputStreamWriter in ba and then a2. A shared instance
 * comes from JsonFactoryImplHolder.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.a2;
import com.google.android.gms.internal.firebase_ml.b2;
import com.google.android.gms.internal.firebase_ml.ba;
import com.google.android.gms.internal.firebase_ml.t1;
import com.google.android.gms.internal.firebase_ml.w1;
import com.google.android.gms.internal.firebase_ml.x1;
import com.google.android.gms.internal.firebase_ml.z9;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.Charset;

public final class JsonFactoryImpl extends t1 {
    public static JsonFactoryImpl getInstance() {
        return JsonFactoryImplHolder.INSTANCE;
    }

    @Override // com.google.android.gms.internal.firebase_ml.t1
    public final w1 b(final OutputStream out, final Charset charset) {
        return new a2(this, new ba(new OutputStreamWriter(out, charset)));
    }

    @Override // com.google.android.gms.internal.firebase_ml.t1
    public final x1 c(final InputStream in) {
        // With no charset given, the stream is decoded with JsonEncoding.CHARSET.
        return this.createParserFromReader(new InputStreamReader(in, JsonEncoding.CHARSET));
    }

    @Override // com.google.android.gms.internal.firebase_ml.t1
    public final x1 d(final InputStream inputStream, final Charset charset) throws IOException {
        // A null charset falls back to c, so the stream is decoded with JsonEncoding.CHARSET.
        if (charset == null) {
            return this.c(inputStream);
        }
        return this.createParserFromReader(new InputStreamReader(inputStream, charset));
    }

    @Override // com.google.android.gms.internal.firebase_ml.t1
    public final x1 f(final String s) {
        return this.createParserFromReader(new StringReader(s));
    }

    public final x1 createParserFromReader(final Reader in) {
        return new b2(this, new z9(in));
    }
}
