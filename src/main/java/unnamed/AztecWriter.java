/*
 * Turns text into an Aztec symbol with the ZXing encoder and enlarges its module grid to a
 * requested pixel size. The hint-taking encode reads the charset, error-correction percent and
 * layer count from the hints and fills in defaults. It then calls encodeWithCharset, which encodes
 * the bytes and passes the symbol to scaleMatrix for integer scaling and centering.
 */
package unnamed;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders an Aztec code as a bit matrix.
 */
public final class AztecWriter implements com.google.zxing.Writer {

  public static BitMatrix encodeWithCharset(String contents,
                                                   com.google.zxing.BarcodeFormat format,
                                                   int width,
                                                   int height,
                                                   Charset charset,
                                                   int eccPercent,
                                                   int layers) {
    // Only AZTEC is accepted; any other format, null included, fails before any encoding work.
    if (format != com.google.zxing.BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    // The text becomes bytes in the given charset first, so the encoder works on bytes and never
    // sees the original characters.
    AztecCode aztecCode = Encoder.encode(contents.getBytes(charset),
        eccPercent, layers);
    return scaleMatrix(aztecCode, width, height);
  }

  public static BitMatrix scaleMatrix(AztecCode aztecCode, int width, int height) {
    BitMatrix input = aztecCode.getMatrix();
    if (input == null){
      throw new IllegalStateException();
    }
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();

    // A requested width or height below the symbol size, zero included, is raised to the symbol
    // size, so the output is never smaller than the symbol.
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);

    // Uses the largest whole scale that fits both axes and splits the leftover into margins: a
    // 15x15 symbol asked for 100x80 gives scale min(6,5)=5, left (100-75)/2=12 and top
    // (80-75)/2=2.
    int scale = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    int left = (outputWidth - inputWidth * scale) / 2;
    int top = (outputHeight - inputHeight * scale) / 2;
    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    // Each set module becomes a scale-by-scale square at its offset spot, and unset modules stay
    // clear.
    for (int inputY = 0, outputY = top; inputY < inputHeight; inputY++, outputY += scale) {
      for (int inputX = 0, outputX = left; inputX < inputWidth; inputX++, outputX += scale) {
        if (input.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, scale, scale);
        }
      }
    }

    return output;
  }

  public static final Charset LATIN1_CHARSET = Charset.forName("ISO-8859-1");

  @Override
  public BitMatrix encode(String contents, com.google.zxing.BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                           com.google.zxing.BarcodeFormat format,
                           int width,
                           int height,
                           Map<com.google.zxing.EncodeHintType,?> hints) {

    String encoding = hints == null ? null : (String) hints.get(com.google.zxing.EncodeHintType.CHARACTER_SET);
    Number eccPercent = hints == null ? null : (Number) hints.get(com.google.zxing.EncodeHintType.ERROR_CORRECTION);
    Number layers = hints == null ? null : (Number) hints.get(com.google.zxing.EncodeHintType.AZTEC_LAYERS);

    // When a hint is absent, the defaults are ISO-8859-1, 33 percent error correction and 0
    // layers.
    return encodeWithCharset(contents, format, width, height,
                                                         encoding == null ? LATIN1_CHARSET : Charset.forName(encoding),
                                                         eccPercent == null ? 33 : eccPercent.intValue(),
                                                         layers == null ? 0 : layers.intValue());
  }
}
