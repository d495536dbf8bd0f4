package com.calmelio.android.ui.onboarding.screen.junior.qrscanner.scanner;

import java.nio.ByteBuffer;

import unnamed.FrameMetadata;

/**
 * Receives the camera's preview frames.
 */
public interface FrameProcessor {
    /**
     * Called once per preview frame, with the frame's bytes and their metadata.
     */
    void setFrame(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

    /** The camera is closed; no more frames come. */
    void stop();
}
