/*
 * Scans camera frames for barcodes with a lazily created detector and reports each decoded raw
 * value to a listener supplied by the caller. detectInImage hands a frame to the detector, and
 * onDetectionSuccess or onDetectionFailure receives the outcome. On success the overlay is
 * cleared, redrawn with the camera image, and every non-null raw value goes to the listener.
 * detectInImage, getDetector and stop all go through one lazy detector, which stop closes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.GraphicOverlay;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.IOException;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetectorCallback extends VisionFrameProcessor<List<FirebaseVisionBarcode>> {
    /**
     * Lazy holder for the detector; BarcodeDetectorProvider runs on the first getDetector call,
     * not at construction.
     */
    public final Lazy detectorLazy$delegate;
    public final Function1<String, Unit> resultListener;

    static {
        // The companion instance is created and discarded; nothing keeps a reference to it.
        new Companion(null);
    }

    public DetectorCallback(Function1<? super String, Unit> qrResultObserver) {
        Lazy detectorLazy$delegate;
        Intrinsics.checkNotNullParameter(qrResultObserver, "qrResultObserver");
        // Unchecked cast that narrows the contravariant parameter type; the listener is only ever
        // invoked with Strings.
        this.resultListener = (Function1<String, Unit>) qrResultObserver;
        detectorLazy$delegate = LazyKt.lazy(BarcodeDetectorProvider.INSTANCE);
        this.detectorLazy$delegate = detectorLazy$delegate;
    }

    @Override
    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        Intrinsics.checkNotNullParameter(image, "image");
        Task<List<FirebaseVisionBarcode>> task = getDetector().detectInImage(image);
        Intrinsics.checkNotNullExpressionValue(task, "detector.detectInImage(image)");
        return task;
    }

    @Override
    public void onDetectionFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e("BarcodeScanProc", Intrinsics.stringPlus("Barcode detection failed ", e));
    }

    @Override
    public void onDetectionSuccess(Bitmap originalCameraImage, List<FirebaseVisionBarcode> barcodes, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        Intrinsics.checkNotNullParameter(barcodes, "barcodes");
        Intrinsics.checkNotNullParameter(frameMetadata, "frameMetadata");
        Intrinsics.checkNotNullParameter(graphicOverlay, "graphicOverlay");
        // Clearing first drops graphics from the previous frame, so the overlay shows only this
        // frame.
        graphicOverlay.clear();
        if (originalCameraImage != null) {
            // A null camera image leaves the overlay without a background image.
            graphicOverlay.add(new CameraImageGraphic(graphicOverlay, originalCameraImage));
        }
        for (FirebaseVisionBarcode firebaseVisionBarcode : barcodes) {
            String rawValue = firebaseVisionBarcode.getRawValue();
            // Barcodes without a raw value are skipped; a frame with three barcodes, one of them
            // lacking a value, causes two listener calls.
            if (rawValue != null) {
                this.resultListener.invoke(rawValue);
            }
        }
        // postInvalidate requests a redraw and may be called from a thread other than the UI
        // thread.
        graphicOverlay.postInvalidate();
    }

    @Override
    public void stop() {
        try {
            // Calling stop before any detection still creates the detector through the lazy
            // delegate, then closes it.
            getDetector().close();
        } catch (IOException e) {
            Log.e("BarcodeScanProc", Intrinsics.stringPlus("Exception thrown while trying to close Barcode Detector: ", e));
        }
    }

    public final FirebaseVisionBarcodeDetector getDetector() {
        // The first call runs BarcodeDetectorProvider; later calls return that same instance.
        return (FirebaseVisionBarcodeDetector) this.detectorLazy$delegate.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        // Synthetic constructor; the marker is ignored.
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
