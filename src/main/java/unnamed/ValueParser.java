package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one animation value from Lottie's JSON, scaling lengths by the given factor (Lottie's
 * ValueParser, package-private in com.airbnb.lottie.parser).
 */
public interface ValueParser<V> {
    /**
     * Errors from the reader propagate as IOException.
     */
    V parse(JsonReader reader, float scale) throws IOException;
}
