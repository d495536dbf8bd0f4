package unnamed;

import com.google.android.gms.internal.measurement.e1;
import com.google.android.gms.internal.measurement.k2;

/**
 * Builds the value message that ProtoBuilder merges.
 */
public final class ValueBuilder extends k2<e1, ValueBuilder> {
    public ValueBuilder() {
        super(e1.w());
    }
}
