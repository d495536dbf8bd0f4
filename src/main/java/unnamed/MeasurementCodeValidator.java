package unnamed;

public final class MeasurementCodeValidator implements IntValidator {
  public static final IntValidator INSTANCE = new MeasurementCodeValidator();

  /** Given a status code, return true if the code is known. */
  @Override
  public final boolean isValidCode(int code) {
    // A code counts as known when the lookup maps it to a non-null value.
    return com.google.android.gms.internal.measurement.r0.b(code) != null;
  }
}
