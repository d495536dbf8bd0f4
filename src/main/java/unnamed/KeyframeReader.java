/*
 * Builds one Lottie Keyframe from the reader's current value, with ValueParser turning the JSON
 * into T at the given scale. For an animated keyframe, read collects the object's fields and then
 * picks an interpolator: hold, cubic easing from both control points, or linear. No end frame is
 * set here. KeyframesParser.setEndFrames later sets each keyframe's end frame from the next
 * keyframe and fills in end values that are missing.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

/**
 * Reads one keyframe from Lottie's JSON (Lottie's KeyframeParser, package-private in
 * com.airbnb.lottie.parser): an animated keyframe is an object of start frame, start and end values
 * and easing control points; anything else is one static value.
 */
public final class KeyframeReader {
    /**
     * Limits the y of easing control points to [-100, 100]; x is clamped to [-1, 1] separately.
     */
    public static final float MAX_CP_VALUE = 100f;
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * The index of each name, 0 to 7 in this order, is the case it takes in the switch in read.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

    public static <T> Keyframe<T> read(JsonReader reader, LottieComposition composition, float scale,
            ValueParser<T> valueParser, boolean animated) throws IOException {
        if (!animated) {
            return new Keyframe<>(valueParser.parse(reader, scale));
        }
        PointF cp1 = null;
        PointF cp2 = null;
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        boolean hold = false;
        PointF pathCp1 = null;
        PointF pathCp2 = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    // Easing control points are read unscaled because they shape timing; the path
                    // tangents "to" and "ti" are scaled like positions.
                    cp1 = JsonUtils.jsonToPoint(reader, 1f);
                    break;
                case 4:
                    cp2 = JsonUtils.jsonToPoint(reader, 1f);
                    break;
                case 5:
                    // Only the integer 1 marks a hold.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = JsonUtils.jsonToPoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonUtils.jsonToPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        Interpolator interpolator;
        // A hold takes precedence even when control points are present.
        if (hold) {
            // A hold keyframe keeps its start value until the next keyframe.
            endValue = startValue;
            interpolator = LINEAR_INTERPOLATOR;
        } else if (cp1 != null && cp2 != null) {
            // Out-of-range points are clamped, for example cp1 (1.5, 200) becomes (1, 100).
            interpolator = PathInterpolatorCompat.create(MiscUtils.clamp(cp1.x, -1f, 1f),
                    MiscUtils.clamp(cp1.y, -MAX_CP_VALUE, MAX_CP_VALUE), MiscUtils.clamp(cp2.x, -1f, 1f),
                    MiscUtils.clamp(cp2.y, -MAX_CP_VALUE, MAX_CP_VALUE));
        } else {
            interpolator = LINEAR_INTERPOLATOR;
        }

        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        // Path tangents are stored as read and stay null when the keyframe has none.
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }
}
