/*
 * Builder over a k2 base whose held value b is cast to o0. It reads entries (p0) and details (t0)
 * by index and reports their counts. It replaces an item at an index with the value from another
 * builder's m(). Setters return this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.measurement.k2;
import com.google.android.gms.internal.measurement.o0;
import com.google.android.gms.internal.measurement.p0;
import com.google.android.gms.internal.measurement.t0;

public final class EntryListBuilder extends k2<o0, EntryListBuilder> implements MeasurementProvider {
    public EntryListBuilder() {
        super(o0.F());
    }

    public final p0 getEntry(int i) {
        return ((o0) b).E(i);
    }

    public final EntryListBuilder setEntry(int i, SurveyFieldBuilder builder) {
        // Both setters run q() and clear c before writing; the getters skip this step.
        if (c) {
            q();
            c = false;
        }
        o0.H((o0) b, i, (p0) builder.m());
        return this;
    }

    public final int getEntryCount() {
        return ((o0) b).A();
    }

    public final t0 getDetail(int i) {
        return ((o0) b).B(i);
    }

    public final EntryListBuilder setDetail(int i, DetailBuilder detailBuilder) {
        if (c) {
            q();
            c = false;
        }
        o0.G((o0) b, i, (t0) detailBuilder.m());
        return this;
    }

    public final int getDetailCount() {
        return ((o0) b).D();
    }
}
