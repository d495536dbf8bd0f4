/*
 * Reads 2D points from a Lottie JsonReader and multiplies each coordinate by the caller's scale.
 * readPoints walks an outer array of inner arrays and hands each inner array, already opened, to
 * jsonToPoint. jsonToPoint accepts three shapes: bare numbers, an [x, y] array or an {x, y}
 * object. In the object shape it reads each coordinate through valueFromObject. Each method
 * consumes exactly the value it reads, so the caller can go on reading the enclosing JSON.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads points from Lottie's JSON (Lottie's JsonUtils, package-private in com.airbnb.lottie.parser).
 */
public final class JsonUtils {
    /**
     * selectName returns 0 for "x" and 1 for "y", the two cases the object branch switches on.
     */
    public static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    /** An array of [x, y] arrays, each scaled. */
    public static List<PointF> readPoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        // Stops at the first element that is not an inner array; [[1,2],[3,4]] with scale 2 gives
        // (2,4) and (6,8).
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(jsonToPoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    /** A point given as bare numbers, an [x, y] array or an {x, y} object, scaled. */
    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        switch (reader.peek()) {
            // Bare numbers mean the caller has already opened the array, as readPoints does, so
            // values after y are skipped up to its end and the caller closes it.
            case NUMBER: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_ARRAY: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // Extra elements, such as a third coordinate in [x, y, z], are skipped so that
                // endArray meets the closing bracket.
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_OBJECT: {
                // A coordinate missing from the object stays 0; {"y": 5} with scale 2 gives (0,
                // 10).
                float x = 0f;
                float y = 0f;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(POINT_NAMES)) {
                        case 0:
                            x = valueFromObject(reader);
                            break;
                        case 1:
                            y = valueFromObject(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    /** A number, or the first number of an array. */
    public static float valueFromObject(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            // An array yields only its first number, so [7, 8] gives 7 and the rest is skipped.
            case BEGIN_ARRAY:
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
