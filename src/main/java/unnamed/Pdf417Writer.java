/*
 * zxing Writer for PDF417. encode reads the optional hints into a PDF417 encoder, defaulting to
 * margin 30 and error correction level 2. encodeLowLevel then builds the symbol, picks an
 * orientation and a whole-number scale for the requested size, and toBitMatrix copies the result
 * into a BitMatrix with the margin on every side.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        // Other formats throw IllegalArgumentException, not WriterException.
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        PDF417 encoder = new PDF417();
        int margin = 30;
        int errorCorrectionLevel = 2;

        // Each hint applies only when present. A value of the wrong type fails with
        // ClassCastException, while MARGIN and ERROR_CORRECTION accept any Number.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                encoder.setCompact((Boolean) hints.get(EncodeHintType.PDF417_COMPACT));
            }

            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction((Compaction) hints.get(EncodeHintType.PDF417_COMPACTION));
            }

            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
            }

            if (hints.containsKey(EncodeHintType.MARGIN)) {
                margin = ((Number) hints.get(EncodeHintType.MARGIN)).intValue();
            }

            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = ((Number) hints.get(EncodeHintType.ERROR_CORRECTION)).intValue();
            }

            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                Charset charset = Charset.forName((String) hints.get(EncodeHintType.CHARACTER_SET));
                encoder.setEncoding(charset);
            }
        }

        return encodeLowLevel(encoder, contents, errorCorrectionLevel, width, height, margin);
    }

    public static BitMatrix encodeLowLevel(
            PDF417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin
    ) throws WriterException {
        encoder.generateBarcodeLogic(contents, errorCorrectionLevel);

        // Base matrix, each row four modules tall, used only to choose rotation and scale.
        byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        // Rotates when the target's shape differs from the symbol's: a tall 100x300 target with a
        // wide matrix rotates, and a wide target with a wide matrix does not.
        boolean rotated = (height > width) ^ (scaledMatrix[0].length < scaledMatrix.length);
        if (rotated) {
            scaledMatrix = rotate90(scaledMatrix);
        }

        // Largest whole scale that fits both axes: 400 wide over 100 columns gives 4, and 300 high
        // over 60 rows gives 5, so the scale is 4.
        int scaleX = width / scaledMatrix[0].length;
        int scaleY = height / scaledMatrix.length;
        int scale = scaleX < scaleY ? scaleX : scaleY;
        // At 0 or 1 the base matrix is kept as it is.
        if (scale > 1) {
            // Rebuilt from the encoder, so the rotation has to be applied again.
            scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, 4 * scale);
            if (rotated) {
                scaledMatrix = rotate90(scaledMatrix);
            }
        }

        return toBitMatrix(scaledMatrix, margin);
    }

    public static BitMatrix toBitMatrix(byte[][] matrix, int margin) {
        int width = matrix[0].length + 2 * margin;
        int height = matrix.length + 2 * margin;
        BitMatrix output = new BitMatrix(width, height);
        output.clear();

        // Writes bottom-up: row 0 lands at y = height - margin - 1, flipping the rows vertically.
        for (int i = 0, y = output.getHeight() - margin - 1; i < matrix.length; i++, y--) {
            for (int j = 0; j < matrix[0].length; j++) {
                if (matrix[i][j] == 1) {
                    output.set(j + margin, y);
                }
            }
        }
        return output;
    }

    public static byte[][] rotate90(byte[][] matrix) {
        // Row and column counts swap. Source row i becomes result column rows-1-i, a quarter turn
        // clockwise in index terms.
        byte[][] result = new byte[matrix[0].length][matrix.length];
        for (int i = 0; i < matrix.length; i++) {
            int j = matrix.length - i - 1;
            for (int k = 0; k < matrix[0].length; k++) {
                result[k][j] = matrix[i][k];
            }
        }
        return result;
    }
}
