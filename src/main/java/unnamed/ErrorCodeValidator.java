/*
 * Single shared validator that accepts an integer code exactly when qc.b returns non-null for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.qc;

public final class ErrorCodeValidator implements IntValidator {
  public static final IntValidator instance = new ErrorCodeValidator();

  @Override
  public final boolean isValidCode(int code) {
    qc cr = qc.b(code);
    return cr != null;
  }
}
