/*
 * Parses one shape object from a Lottie JSON reader into ShapeData, which holds a start vertex, a
 * closed flag and one cubic curve per segment. The vertex list and both tangent lists are read
 * with the given scale. The segment from vertex i-1 to vertex i gets control points prev plus the
 * "o" list's entry i-1 and point plus the "i" list's entry i. A closed shape adds one more segment
 * back to vertex 0.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData> {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * Index order 0 to 3 matches the switch cases: closed flag, vertices, then the "i" and "o"
   * tangent lists.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

  @Override public ShapeData parse(JsonReader reader, float scale) throws IOException {
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      // Shape data may be wrapped in an array.
      reader.beginArray();
    }

    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = JsonUtils.readPoints(reader, scale);
          break;
        case 2:
          outTangents = JsonUtils.readPoints(reader, scale);
          break;
        case 3:
          inTangents = JsonUtils.readPoints(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // A surrounding array is closed only if the next token is END_ARRAY.
    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }

    // All three point lists are required; the closed flag is optional and defaults to false.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // An empty vertex list yields a shape at the origin with no curves, marked open even if the
    // closed flag was true.
    if (pointsArray.isEmpty()) {
      // No vertices: an empty open shape.
      return new ShapeData(new PointF(), false, Collections.emptyList());
    }

    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    List<CubicCurveData> curves = new ArrayList<>(length);
    // Curves are built for vertices 1 to length-1, so three vertices give two curves, or three
    // once the closing curve is added. Both tangent lists need at least as many entries as there
    // are vertices, or get throws.
    for (int i = 1; i < length; i++) {
      PointF point = pointsArray.get(i);
      PointF prevPoint = pointsArray.get(i - 1);
      PointF cp1 = inTangents.get(i - 1);
      PointF cp2 = outTangents.get(i);
      PointF vertex0 = GeometryUtils.add(prevPoint, cp1);
      PointF vertex1 = GeometryUtils.add(point, cp2);

      CubicCurveData curve = new CubicCurveData(vertex0, vertex1, point);
      curves.add(curve);
    }

    // The closing curve goes from the last vertex back to the first, using the last "o" tangent
    // and the first "i" tangent.
    if (closed) {
      PointF point = pointsArray.get(0);
      PointF prevPoint = pointsArray.get(length - 1);
      PointF cp1 = inTangents.get(length - 1);
      PointF cp2 = outTangents.get(0);
      PointF vertex0 = GeometryUtils.add(prevPoint, cp1);
      PointF vertex1 = GeometryUtils.add(point, cp2);
      CubicCurveData curve = new CubicCurveData(vertex0, vertex1, point);
      curves.add(curve);
    }

    return new ShapeData(vertex, closed, curves);
  }
}
