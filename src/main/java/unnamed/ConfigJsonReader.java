package unnamed;

import java.io.IOException;

public class ConfigJsonReader {
    public static PathKeyframe readFromJson(JsonTokenReader reader, AnimationComposition composition) throws IOException {
        // An object token means the value is animated keyframes; anything else is read as a single
        // static value.
        boolean isObject = reader.peek() == JsonTokenReader.Token.BEGIN_OBJECT;
        // Path points are scaled by the display density so they come out in pixels.
        KeyframeValue multiDimensionalPathValue = KeyframeReader.read(reader, composition, DisplayScale.dpScale(), PointFParser.instance, isObject);
        return new PathKeyframe(composition, multiDimensionalPathValue);
    }
}
