package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses gradient colors into a ColorGradient from an array.
 */
public class GradientColorParser implements ValueParser<ColorGradient> {

  /**
   * Stop count; -1 means it is derived from the first array parsed, and that derived value is then
   * stored here for every later parse.
   */
  public int pointCount;

  public GradientColorParser(int pointCount) {
    this.pointCount = pointCount;
  }

  @Override public ColorGradient parse(JsonReader reader, float scale) throws IOException {
    List<Float> array = new ArrayList<>();

    boolean inArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (inArray) {
      reader.beginArray();
    }
    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }
    if (inArray) {
      reader.endArray();
    }

    // Derived count is floor(size / 4). For example, 12 values give 3 stops, and 14 values also
    // give 3, leaving 2 values for alpha stops.
    if (pointCount == -1) {
      pointCount = array.size() / 4;
    }
    float[] positions = new float[pointCount];
    int[] colors = new int[pointCount];

    int r = 0;
    int g = 0;
    // Each color stop is 4 values: position, r, g, b, with each channel in 0..1 and truncated to
    // 0..255. For example, 0.5 becomes 127. Alpha is fully opaque until applyAlphaStops runs.
    for (int i = 0; i < pointCount * 4; i++) {
      int colorIndex = i / 4;
      double value = array.get(i);
      switch (i % 4) {
        case 0:
          positions[colorIndex] = (float) value;
          break;
        case 1:
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          int b = (int) (value * 255);
          colors[colorIndex] = Color.argb(255, r, g, b);
          break;
      }
    }
    ColorGradient gradient = new ColorGradient(positions, colors);

    // Now that we created the gradient from what is normally in color stops, check the array length
    // to see if alpha stops were added (alpha stops are added sequentially after the color stops)
    // If there are alpha stops, then add them to this gradient.
    applyAlphaStops(gradient, array);

    return gradient;
  }

  public final void applyAlphaStops(ColorGradient gradient, List<Float> array) {
    // Alpha stops follow the color stops as (position, alpha) pairs.
    int startIndex = pointCount * 4;
    if (array.size() <= startIndex) {
      return;
    }

    int alphaStopCount = (array.size() - startIndex) / 2;
    double[] positions = new double[alphaStopCount];
    double[] alphas = new double[alphaStopCount];

    for (int i = startIndex, index = 0; i < array.size(); i++) {
      // The parity of the absolute index works because startIndex = pointCount * 4 is always even.
      if (i % 2 == 0) {
        // An even index within the range of alpha stops represents a position value.
        positions[index] = array.get(i);
      } else {
        // An odd index within the range of alpha stops represents an alpha value.
        alphas[index] = array.get(i);
        index ++;
      }
    }

    for (int i = 0; i < gradient.getCount(); i++) {
      int color = gradient.getColors()[i];
      int alpha = interpolateAlpha(gradient.getPositions()[i], positions, alphas);
      int alphaColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
      gradient.getColors()[i] = alphaColor;
    }
  }

  /**
   * Iterate through the alpha stops and interpolate between the two whose stop positions
   * sandwich {@code position}. For example, if {@code position} is .6, then find the alpha in this
   * array at position .6 by getting the alpha stops neighbors (alphaStopPosition < position, and
   * anotherAlphaStop > position).
   */
  public final int interpolateAlpha(double position, double[] positions, double[] alphas) {
    // With a single alpha stop this loop never runs and that stop's alpha is used.
    for (int i = 1; i < positions.length; i++) {
      double lastPosition = positions[i - 1];
      double thisPosition = positions[i];

      // A position before the first stop clamps progress to 0, which gives alphas[0]. For example,
      // with stops (0.4, 0.2) and (0.8, 1.0), a position of 0.6 gives progress 0.5, alpha 0.6, and
      // 153.
      if (positions[i] >= position) {
        double progress =
            GeometryUtils.clampDouble((position - lastPosition) / (thisPosition - lastPosition), 0.0, 1.0);
        double alpha = GeometryUtils.lerpDouble(alphas[i - 1], alphas[i], progress);
        return (int) (alpha * 255);
      }
    }
    // A position past the last stop takes the last alpha.
    return (int) (alphas[alphas.length - 1] * 255);
  }
}
