package com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.FrameMetadata;

/**
 * Runs the back camera and hands each preview frame, with its size and the display rotation, to
 * the frame processor.
 */
public final class BarcodeScanner {
    private final GraphicOverlay overlay;
    private final int rotation;
    private FrameProcessor processor;
    private Camera camera;

    public BarcodeScanner(GraphicOverlay overlay, int rotation) {
        this.overlay = overlay;
        this.rotation = rotation;
    }

    public void setDetectorCallback(FrameProcessor processor) {
        this.processor = processor;
    }

    /** Opens the camera if needed and starts its preview on the holder. */
    void start(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() with no argument opens the first back-facing camera. The camera is
            // reused across start calls until release.
            camera = Camera.open();
        }
        // Read once per start. Every frame's metadata carries this size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        camera.setPreviewDisplay(holder);
        // processor is read on each frame, so it can be set or changed while running. With none
        // set, frames are dropped.
        camera.setPreviewCallback((data, previewCamera) -> {
            if (processor != null) {
                processor.setFrame(ByteBuffer.wrap(data), new FrameMetadata(size.width, size.height, rotation), overlay);
            }
        });
        camera.startPreview();
    }

    /**
     * Keeps the camera open, so start can resume the preview without opening it again.
     */
    void stop() {
        if (camera != null) {
            // The callback is cleared first, so no frame reaches the processor after stop.
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    /** Closes the camera and the frame processor. */
    public void release() {
        stop();
        if (camera != null) {
            camera.release();
            // Cleared so that a later start opens the camera again.
            camera = null;
        }
        if (processor != null) {
            processor.stop();
        }
    }
}
