/*
 * Implements rj.e by wrapping the input stream in a JsonReader, passing it to an xe, calling a
 * with schema.a, and handing that result to bk.h to produce the returned FutureHolder.
 */
package unnamed;

import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzatq;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class JsonStreamParser implements com.google.android.gms.internal.ads.rj {
    public final zzatq schema;

    public JsonStreamParser(zzatq zzatq) {
        this.schema = zzatq;
    }

    @Override
    public final FutureHolder e(Object input) throws IOException, JSONException {
        // The input is cast to InputStream, so any other type throws ClassCastException; the
        // reader decodes with the platform default charset.
        return com.google.android.gms.internal.ads.bk.h(new com.google.android.gms.internal.ads.xe(
                new JsonReader(new InputStreamReader((InputStream) input))).a(this.schema.a));
    }
}
