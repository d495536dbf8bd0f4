/*
 * Wraps the p0 held in field b: the display name and option accessors each delegate to one p0
 * method, setters return this for chaining, and both constructors start from p0.L().
 */
package unnamed;

import com.google.android.gms.internal.measurement.p0;
import com.google.android.gms.internal.measurement.q0;

public final class SurveyFieldBuilder extends com.google.android.gms.internal.measurement.k2<p0, SurveyFieldBuilder>
        implements MeasurementProvider {

    public SurveyFieldBuilder() {
        super(p0.L());
    }

    public final SurveyFieldBuilder addOption(
            int index, q0 value) {
        // When c is true, q() runs and c is cleared before the write, so that step happens at most
        // once until c is set again; setDisplayName follows the same order.
        if (c) {
            q();
            c = false;
        }

        p0.N((p0) b, index, value);
        return this;
    }


    public final String getDisplayName() {
        return ((p0) b).z();
    }

    public final SurveyFieldBuilder setDisplayName(
            String value) {
        if (c) {
            q();
            c = false;
        }

        p0.M((p0) b, value);
        return this;
    }


    public final int getOptionCount() {
        return ((p0) b).B();
    }

    public final q0 getOption(
            int index) {
        return ((p0) b).C(index);
    }

    /**
     * Builds the same starting state as the no-argument constructor, whatever marker is passed.
     */
    public SurveyFieldBuilder(AccessMarker marker) {
        super(p0.L());
    }
}
