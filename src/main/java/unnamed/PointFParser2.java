/*
 * Parses a Lottie JSON value into a PointF scaled by the given factor. It accepts an array, an
 * object, or two numbers read in place.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser2 implements ValueParser<PointF> {
    public static final PointFParser2 INSTANCE = new PointFParser2();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        final JsonReader.Token token = reader.peek();
        PointF point;
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            // Arrays and objects both go to JsonUtils.jsonToPoint, which also receives the scale.
            return JsonUtils.jsonToPoint(reader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            return JsonUtils.jsonToPoint(reader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            // a bare pair of numbers, any further values are skipped
            point = new PointF(((float) reader.nextDouble() * scale), ((float) reader.nextDouble() * scale));
            // Drains the rest of the enclosing container. With scale 2, values 1, 2, 3 yield (2,
            // 4), and 3 is skipped.
            while (reader.hasNext()) {
                reader.skipValue();
            }

            return point;
        } else {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
    }
}
