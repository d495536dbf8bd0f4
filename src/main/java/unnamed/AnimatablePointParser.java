/*
 * Parses a Lottie point property from one JSON object. Key "k" yields path keyframes, while "x"
 * and "y" yield separate float values. The result is the path value when "k" was seen, otherwise a
 * split-dimension value built from x and y. String values for x or y are skipped and produce one
 * warning on the composition.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnimatablePointParser {
  
  /**
   * Option order sets the indices returned by selectName: 0 for "k", 1 for "x", 2 for "y",
   * matching the switch cases.
   */
  public static JsonReader.Options keyNames = JsonReader.Options.of("k", "x", "y");
 
  public static AnimatableValue<PointF, PointF> parse(JsonReader reader, LottieComposition composition) throws IOException {
    AnimatablePathValue pathValue = null;
    AnimatableFloatValue xKeyframe = null;
    AnimatableFloatValue yKeyframe = null;
    boolean animated = false;

    reader.beginObject();
    while (reader.peek() != JsonReader.Token.END_OBJECT) {
      switch (reader.selectName(keyNames)) {
        case 0x00: {
          pathValue = parseKeyframeArray(reader, composition);
        }
          continue;
        case 0x01: {
          // A string here is treated as an expression; it is skipped and only sets the flag for
          // the warning.
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            animated = true;
          } else {
            xKeyframe = AnimatableValueParser.parseFloat(reader, composition);
          }
        }
          continue;
        case 0x02: {
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            animated = true;
          } else {
            yKeyframe = AnimatableValueParser.parseFloat(reader, composition);
          }
        }
          continue;
        // Any other key has both its name and value consumed, so the loop moves on to the next
        // key.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (animated) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    // If "k" appears, it wins even when "x" or "y" were also parsed.
    if (pathValue != null) {
      return pathValue;
    }
    // When neither "x" nor "y" was given as a number, the corresponding argument is null.
    return new AnimatableSplitDimensionPathValue(xKeyframe, yKeyframe);
  }

  public static AnimatablePathValue parseKeyframeArray(JsonReader reader, LottieComposition composition) throws IOException {
    List<Keyframe<PointF>> keyframes = new ArrayList<>();
    // An array holds animated keyframes; any other token is read as one static point scaled by
    // Utils.dpScale().
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframes.add(ConfigJsonReader.readFromJson(reader, composition));
      }
      reader.endArray();
      // End frames are set only after the whole array has been read into the list.
      KeyframesParser.setEndFrames(keyframes);
    } else {
      keyframes.add(new Keyframe<>(JsonUtils.jsonToPoint(reader, Utils.dpScale())));
    }
    return new AnimatablePathValue(keyframes);
  }
  
}
