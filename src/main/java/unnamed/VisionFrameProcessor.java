/*
 * Sends camera frames one at a time to an asynchronous Firebase ML Vision detector and keeps only
 * the newest waiting frame. setFrame stores a frame as pending and starts it at once if nothing is
 * processing. processPending moves the pending frame into processing and calls processFrame, which
 * builds a Vision image and a Bitmap and passes them to detectInImage. On success, the subclass
 * hook runs and then the next pending frame starts. The pending and processing fields are shared
 * state guarded by the object's monitor.
 */
package unnamed;

import android.graphics.Bitmap;

import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.FrameProcessor;
import com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner.GraphicOverlay;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public abstract class VisionFrameProcessor<T> implements FrameProcessor {
    /**
     * Newest frame waiting for the detector. Each setFrame overwrites it, so frames that arrive
     * between detections are dropped.
     */
    public ByteBuffer pendingData;
    public FrameMetadata pendingMetadata;
    /**
     * Frame currently in the detector. When both processing fields are null, the processor is
     * idle.
     */
    public ByteBuffer processingData;
    public FrameMetadata processingMetadata;

    /**
     * Runs from the Task success listener. The subclass hook runs before processPending, so the
     * next frame starts only after this result has been delivered.
     */
    public static final void handleSuccess(VisionFrameProcessor visionFrameProcessor, Bitmap bitmap, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay, Object obj) {
        Intrinsics.checkNotNullParameter(visionFrameProcessor, "this$0");
        Intrinsics.checkNotNullParameter(graphicOverlay, "$graphicOverlay");
        Intrinsics.checkNotNull(frameMetadata);
        visionFrameProcessor.onDetectionSuccess(bitmap, obj, frameMetadata, graphicOverlay);
        // If nothing is pending, this sets the processing fields to null, which marks the
        // processor idle for the next setFrame.
        visionFrameProcessor.processPending(graphicOverlay);
    }

    /**
     * Failure does not call processPending; it clears the processing fields so the next setFrame
     * starts processing again.
     */
    public static final void handleFailure(VisionFrameProcessor visionFrameProcessor, Exception exc) {
        Intrinsics.checkNotNullParameter(visionFrameProcessor, "this$0");
        Intrinsics.checkNotNullParameter(exc, "e");
        synchronized (visionFrameProcessor) {
            visionFrameProcessor.processingData = null;
            visionFrameProcessor.processingMetadata = null;
        }
        visionFrameProcessor.onDetectionFailure(exc);
    }

    public abstract Task<T> detectInImage(FirebaseVisionImage firebaseVisionImage);

    public abstract void onDetectionFailure(Exception exc);

    public abstract void onDetectionSuccess(Bitmap bitmap, T t, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

    @Override
    public synchronized void setFrame(ByteBuffer byteBuffer, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        Intrinsics.checkNotNullParameter(byteBuffer, "data");
        Intrinsics.checkNotNullParameter(frameMetadata, "frameMetadata");
        Intrinsics.checkNotNullParameter(graphicOverlay, "graphicOverlay");
        this.pendingData = byteBuffer;
        this.pendingMetadata = frameMetadata;
        // Example: while frame A is in the detector, setFrame(B) and then setFrame(C) leave only C
        // pending. C starts when A's success callback calls processPending.
        if (this.processingData == null && this.processingMetadata == null) {
            processPending(graphicOverlay);
        }
    }

    /**
     * The lambdas capture the bitmap and metadata, so each result is paired with the frame that
     * produced it.
     */
    public final void processImage(Bitmap bitmap, FirebaseVisionImage firebaseVisionImage, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        detectInImage(firebaseVisionImage)
                .addOnSuccessListener(obj -> VisionFrameProcessor.handleSuccess(VisionFrameProcessor.this, bitmap, frameMetadata, graphicOverlay, obj))
                .addOnFailureListener(exc -> VisionFrameProcessor.handleFailure(VisionFrameProcessor.this, exc));
    }

    public final void processFrame(ByteBuffer byteBuffer, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        // Width, height and rotation come from the frame metadata, so that metadata must describe
        // the buffer's layout for both the Vision image and the bitmap.
        FirebaseVisionImageMetadata metadata = new FirebaseVisionImageMetadata.Builder().setFormat(17).setWidth(frameMetadata.getWidth()).setHeight(frameMetadata.getHeight()).setRotation(frameMetadata.getRotation()).build();
        Intrinsics.checkNotNullExpressionValue(metadata, "Builder()\n            .s…ion)\n            .build()");
        Bitmap bitmap = BitmapUtils.INSTANCE.getBitmap(byteBuffer, frameMetadata);
        FirebaseVisionImage image = FirebaseVisionImage.fromByteBuffer(byteBuffer, metadata);
        Intrinsics.checkNotNullExpressionValue(image, "fromByteBuffer(data, metadata)");
        processImage(bitmap, image, frameMetadata, graphicOverlay);
    }

    /** Moves the pending frame into processing and starts on it if there is one. */
    public final synchronized void processPending(GraphicOverlay graphicOverlay) {
        // processFrame runs while the monitor is held, so a setFrame call from another thread
        // waits until the detection task has been submitted.
        this.processingData = this.pendingData;
        this.processingMetadata = this.pendingMetadata;
        // Clearing the pending fields ensures that each frame is given to the detector only once.
        this.pendingData = null;
        this.pendingMetadata = null;
        if (this.processingData != null && this.processingMetadata != null) {
            ByteBuffer byteBuffer = this.processingData;
            Intrinsics.checkNotNull(byteBuffer);
            FrameMetadata frameMetadata = this.processingMetadata;
            Intrinsics.checkNotNull(frameMetadata);
            processFrame(byteBuffer, frameMetadata, graphicOverlay);
        }
    }
}
