/*
 * Immutable pair of horizontal and vertical scale values, with IDENTITY as 1 by 1. Equality and
 * hashing use both floats.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ScaleFactor {
  public static final ScaleFactor IDENTITY = new ScaleFactor(1.0F, 1.0F);
  public final float scaleX;
  public final float scaleY;
  public final int scaleMillis;

  public ScaleFactor(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    // scaleX is rounded to thousandths once here; for example, 1.5 gives 1500.
    this.scaleMillis = Math.round(scaleX * 1000.0F);
  }

  public final long scale(long time) {
    // Multiplies by the stored thousandths value; with scaleX 1.5, scale(2) returns 3000.
    return (time * (long) this.scaleMillis);
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ScaleFactor.class != object.getClass()) {
      return false;
    }
    ScaleFactor factor = (ScaleFactor) object;
    return (this.scaleX == factor.scaleX && this.scaleY == factor.scaleY);
  }

  @Override
  public final int hashCode() {
    int i = Float.floatToRawIntBits(this.scaleX) + 527;
    return (i * 31 + Float.floatToRawIntBits(this.scaleY));
  }
}
