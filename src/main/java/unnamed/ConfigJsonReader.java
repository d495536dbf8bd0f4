/*
 * Reads one point-valued Lottie keyframe, scaled by Utils.dpScale(), and wraps it with its
 * composition in a PointPathKeyframe.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

public class ConfigJsonReader {
    public static PointPathKeyframe readFromJson(JsonReader reader, LottieComposition composition) throws IOException {
        // peek only inspects the next token, so the reader is still at the value when
        // KeyframeReader reads it.
        boolean isObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        Keyframe<PointF> multiDimensionalPathValue = KeyframeReader.read(reader, composition, Utils.dpScale(), PointFParser.instance, isObject);
        return new PointPathKeyframe(composition, multiDimensionalPathValue);
    }
}
