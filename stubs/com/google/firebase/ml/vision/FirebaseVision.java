package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;

/**
 * Stand-in for Firebase ML Kit's vision entry point (the library is not served): hands out the
 * barcode detector stand-in.
 */
public class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    public FirebaseVisionBarcodeDetector getVisionBarcodeDetector() {
        return new FirebaseVisionBarcodeDetector();
    }
}
