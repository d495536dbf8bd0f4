/*
 * Parses a PointF from JSON by handing the reader and the scale factor to JsonUtils.jsonToPoint;
 * instance is a single shared parser.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
    public static final PointFParser instance = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return JsonUtils.jsonToPoint(reader, scale);
    }
}
