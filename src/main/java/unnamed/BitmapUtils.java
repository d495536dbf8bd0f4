/*
 * Copies the frame's remaining bytes into an array, wraps them as an NV21 YuvImage at the
 * metadata's width and height, compresses that to JPEG and decodes the JPEG back into a Bitmap.
 * The bitmap is then rotated by the metadata's quarter turns. Any RuntimeException along the way
 * gives null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Turns an NV21 camera frame into an upright bitmap.
 */
public final class BitmapUtils {
    public static final BitmapUtils INSTANCE = new BitmapUtils();

    /** Null when the frame cannot be converted. */
    public Bitmap getBitmap(ByteBuffer data, FrameMetadata metadata) {
        try {
            // The duplicate has its own position over the same bytes, so reading it leaves the
            // caller's buffer position where it was.
            ByteBuffer frame = data.duplicate();
            byte[] nv21 = new byte[frame.remaining()];
            frame.get(nv21);
            YuvImage image = new YuvImage(nv21, ImageFormat.NV21, metadata.getWidth(), metadata.getHeight(), null);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // Quality is 80 on the 0 to 100 scale.
            image.compressToJpeg(new Rect(0, 0, metadata.getWidth(), metadata.getHeight()), 80, jpeg);
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
            Matrix matrix = new Matrix();
            // Rotation is counted in quarter turns.
            matrix.postRotate(metadata.getRotation() * 90);
            // For example, a 640x480 frame with rotation 1 is turned 90 degrees and comes out
            // 480x640; filtering is on for the turn.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (RuntimeException e) {
            // This also covers a failed decode: a null bitmap makes getWidth throw
            // NullPointerException, which lands here.
            return null;
        }
    }
}
