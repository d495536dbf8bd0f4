package unnamed;

import com.google.android.gms.internal.measurement.k2;
import com.google.android.gms.internal.measurement.t0;

/**
 * Builds a detail message of an entry list.
 */
public final class DetailBuilder extends k2<t0, DetailBuilder> {
    public DetailBuilder() {
        // Starts from the instance t0.w() returns; fields are then set through k2.
        super(t0.w());
    }
}
