/*
 * Builder subclass of k2 over j1 messages. Both constructors start from j1.y(), and the
 * AccessMarker argument is not used.
 */
package unnamed;

import com.google.android.gms.internal.measurement.e1;
import com.google.android.gms.internal.measurement.j1;
import com.google.android.gms.internal.measurement.k2;

public final class ProtoBuilder extends k2<j1, ProtoBuilder> implements MeasurementProvider {
    public ProtoBuilder() {
        super(j1.y());
    }

    public final ProtoBuilder mergeValue(ValueBuilder value) {
        // When c is set, q runs and c is cleared before the merge, so q runs only once until c is
        // set again.
        if (c) {
            q();
            c = false;
        }
        j1.z((j1) b, (e1) value.m());
        return this;
    }

    public ProtoBuilder(AccessMarker tag) {
        super(j1.y());
    }
}
