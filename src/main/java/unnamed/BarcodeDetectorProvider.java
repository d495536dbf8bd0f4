/*
 * Supplies a barcode detector taken from the shared FirebaseVision instance as a zero-argument
 * Kotlin function object, exposed as one shared INSTANCE that can be handed to a lazy initialiser.
 */
package unnamed;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarcodeDetectorProvider extends Lambda<FirebaseVisionBarcodeDetector> implements Function0<FirebaseVisionBarcodeDetector> {
    public static final BarcodeDetectorProvider INSTANCE = new BarcodeDetectorProvider();

    public BarcodeDetectorProvider() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }

    @Override
    public final FirebaseVisionBarcodeDetector invoke() {
        FirebaseVisionBarcodeDetector visionBarcodeDetector = FirebaseVision.getInstance().getVisionBarcodeDetector();
        // Throws with this message if the SDK returns null, so callers typed as non-null never
        // receive null.
        Intrinsics.checkNotNullExpressionValue(visionBarcodeDetector, "getInstance().visionBarcodeDetector");
        return visionBarcodeDetector;
    }
}
