/*
 * Holds a camera start request until the preview's surface exists. start records the scanner and
 * asks for a start, and the surface callback marks the surface available. Whichever of the two
 * comes second runs startIfReady with both flags true and starts the scanner on the surface's
 * holder. stop withdraws a pending request and stops the scanner.
 */
package com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Shows the camera preview of a BarcodeScanner. The scanner starts on the surface only once the
 * surface exists.
 */
public final class CameraSourcePreview extends FrameLayout {
    private final SurfaceView surfaceView;
    private BarcodeScanner scanner;
    /**
     * Set by start and cleared once the scanner has started or by stop, so a later surfaceCreated
     * does not start the same scanner a second time.
     */
    private boolean startRequested;
    private boolean surfaceAvailable;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void start(BarcodeScanner scanner, GraphicOverlay overlay) throws IOException {
        this.scanner = scanner;
        startRequested = true;
        startIfReady();
    }

    public void stop() {
        startRequested = false;
        if (scanner != null) {
            scanner.stop();
        }
    }

    private void startIfReady() throws IOException {
        // Both orders end in one start: with start called first, surfaceAvailable is false and
        // nothing happens until surfaceCreated calls this again; with the surface first, start
        // itself starts the scanner.
        if (startRequested && surfaceAvailable) {
            scanner.start(surfaceView.getHolder());
            startRequested = false;
        }
    }

    private final class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only the flag is cleared; the scanner keeps whatever state it had, and a later
            // surfaceCreated starts it only if a start is still requested.
            surfaceAvailable = false;
        }
    }
}
