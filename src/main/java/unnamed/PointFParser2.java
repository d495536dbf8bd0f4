package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser2 implements ValueParser<PointF> {
    public static final PointFParser2 INSTANCE = new PointFParser2();

    @Override
    public PointF parse(JsonReader2 reader, float scale) throws IOException {
        // Arrays and objects go to jsonToPoint. A bare NUMBER is read as x then y, both scaled, so
        // 10, 20 at scale 2 gives (20, 40).
        final JsonReader2.JsonToken token = reader.peek();
        PointF point;
        if (token == JsonReader2.JsonToken.BEGIN_ARRAY) {
            return KeyframeParser.jsonToPoint(reader, scale);
        } else if (token == JsonReader2.JsonToken.BEGIN_OBJECT) {
            return KeyframeParser.jsonToPoint(reader, scale);
        } else if (token == JsonReader2.JsonToken.NUMBER) {
            // a bare pair of numbers, any further values are skipped
            point = new PointF(((float) reader.nextDouble() * scale), ((float) reader.nextDouble() * scale));
            // Leaves the reader at the end of the enclosing container.
            while (reader.hasNext()) {
                reader.skipValue();
            }

            return point;
        } else {
            // Any other token, including null or a string, always throws.
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
    }
}
