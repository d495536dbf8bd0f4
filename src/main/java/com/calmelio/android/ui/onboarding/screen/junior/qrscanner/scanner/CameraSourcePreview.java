package com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Shows the camera preview of a BarcodeScanner.
 */
public final class CameraSourcePreview extends FrameLayout {
    private final SurfaceView surfaceView;
    private BarcodeScanner scanner;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This SurfaceView is the only child, and its holder is the surface the scanner draws the
        // preview into.
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
    }

    /**
     * Remembers the scanner so stop() can reach it. An IOException from the scanner's start passes
     * on to the caller.
     */
    public void start(BarcodeScanner scanner, GraphicOverlay overlay) throws IOException {
        this.scanner = scanner;
        scanner.start(surfaceView.getHolder());
    }

    /**
     * Does nothing before start().
     */
    public void stop() {
        if (scanner != null) {
            scanner.stop();
        }
    }
}
