/*
 * Abstract p0 subtype that checks another p0 against a millisecond window.
 */
package unnamed;

import com.google.android.gms.internal.vision.p0;

public abstract class AbstractValidator extends p0 {
   public abstract boolean isValidAt(p0 validator, int startTimeMs, int endTimeMs);
}
