package com.google.firebase.ml.vision.barcode;

/**
 * Stand-in for Firebase ML Kit's detected barcode: its raw text.
 */
public class FirebaseVisionBarcode {
    private final String rawValue;

    public FirebaseVisionBarcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
