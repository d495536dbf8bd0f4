/*
 * Unlike ML Kit, which finds many barcode formats and may return several, this stub decodes one QR
 * code at most and returns a finished task.
 */
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase ML Kit's barcode detector (the library is not served): finds a QR code in
 * an NV21 camera frame with ZXing. A frame without one gives an empty list.
 */
public class FirebaseVisionBarcodeDetector implements Closeable {
    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        ByteBuffer buffer = image.getBuffer().duplicate();
        byte[] nv21 = new byte[buffer.remaining()];
        buffer.get(nv21);
        int width = image.getMetadata().getWidth();
        int height = image.getMetadata().getHeight();
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false)));
            String text = new QRCodeReader().decode(bitmap).getText();
            return Tasks.forResult(Collections.singletonList(new FirebaseVisionBarcode(text)));
        } catch (NotFoundException e) {
            return Tasks.forResult(Collections.emptyList());
        } catch (ReaderException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public void close() throws IOException {
    }
}
