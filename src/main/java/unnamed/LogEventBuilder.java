/*
 * Provides a fluent wrapper over a k2 builder whose inherited field b holds an h1 instance,
 * exposing named setters, clearers, adders and getters that delegate to h1 methods. The mutating
 * methods share one order: if the inherited flag c is set they first call q() and reset c, then
 * pass b and the argument to a static h1 method, and return this so calls chain. Read methods skip
 * that step and call an instance method on b directly. Values supplied through holder types are
 * taken from their m() result and cast to the stored element type before being passed on.
 */
package unnamed;

import com.google.android.gms.internal.measurement.d1;

import java.util.Collections;
import java.util.List;

/**
 * The generic arguments bind the k2 base to h1 and to this class; the methods below cast the
 * inherited b to h1 before each call.
 */
public final class LogEventBuilder extends com.google.android.gms.internal.measurement.k2<com.google.android.gms.internal.measurement.h1, LogEventBuilder> implements MeasurementProvider {
    /**
     * Starts from h1.L0(), the same starting value the AccessMarker constructor passes.
     */
    public LogEventBuilder() {
        super(com.google.android.gms.internal.measurement.h1.L0());
    }

    public final LogEventBuilder setSequence(int index) {
        // This c check comes first in each mutating method. When c is set, q() runs and c is reset
        // to false, so the h1.h0 write below acts on b as it stands after q(), and later calls
        // skip q() until c is set again.
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.h0((com.google.android.gms.internal.measurement.h1) this.b, index);
        // Returning this allows chaining, e.g. new
        // LogEventBuilder().setLabel(label).setTimestamp(time).
        return this;
    }

    /**
     * Getters skip the c/q() step and read b directly, so they report its state at the moment of
     * the call.
     */
    public final int getSequenceCount() {
        return ((com.google.android.gms.internal.measurement.h1) this.b).t1();
    }

    /**
     * No bounds check is made here; an out-of-range index is left to h1.u1.
     */
    public final d1 getSequenceItem(int index) {
        return ((com.google.android.gms.internal.measurement.h1) this.b).u1(index);
    }

    public final LogEventBuilder setSequenceItem(int index, EventBuilderHolder value) {
        if (c) {
            q();
            this.c = false;
        }
        // value.m() is cast to d1 after the c/q() step but before N0 runs, so a holder yielding
        // another type throws ClassCastException and no N0 write happens.
        com.google.android.gms.internal.measurement.h1.N0((com.google.android.gms.internal.measurement.h1) this.b, index, (d1) value.m());
        return this;
    }

    public final LogEventBuilder setLabel(String value) {
        if (c) {
            q();
            this.c = false;
        }
        // No null check is made on value before it reaches h1.i0.
        com.google.android.gms.internal.measurement.h1.i0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder addSequenceItem(EventBuilderHolder value) {
        if (c) {
            q();
            this.c = false;
        }
        // Unwraps the holder with the same d1 cast as setSequenceItem, but hands the result to O0
        // with no index.
        com.google.android.gms.internal.measurement.h1.O0((com.google.android.gms.internal.measurement.h1) this.b, (d1) value.m());
        return this;
    }

    public final String getLabel() {
        return ((com.google.android.gms.internal.measurement.h1) this.b).w();
    }

    /**
     * Accepts d1 values directly rather than holders, handing the same Iterable object to h1.P0.
     */
    public final LogEventBuilder addAllSequenceItems(Iterable<? extends d1> values) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.P0((com.google.android.gms.internal.measurement.h1) this.b, values);
        return this;
    }

    public final LogEventBuilder setPackageName(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.j0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * Uses its own h1 call, Q0, rather than removing items one by one through removeSequenceItem.
     */
    public final LogEventBuilder clearSequenceItems() {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.Q0((com.google.android.gms.internal.measurement.h1) this.b);
        return this;
    }

    public final LogEventBuilder setVersionName(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.k0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * Takes a position rather than a value; the c/q() step runs even if the index later proves
     * invalid.
     */
    public final LogEventBuilder removeSequenceItem(int index) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.R0((com.google.android.gms.internal.measurement.h1) this.b, index);
        return this;
    }

    /**
     * Any long is passed through, negatives included; no range is enforced here.
     */
    public final LogEventBuilder setTimestamp(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.l0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * The list from v1() is wrapped in Collections.unmodifiableList, so add or remove on it throws
     * UnsupportedOperationException; changes must go through addItem, setItem or addAllItems.
     */
    public final List<com.google.android.gms.internal.measurement.m1> getItemList() {
        return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.h1) this.b).v1());
    }

    public final LogEventBuilder setTimeoutMs(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.m0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * Read-only count from w1(), with no c/q() step.
     */
    public final int getItemCount() {
        return ((com.google.android.gms.internal.measurement.h1) this.b).w1();
    }

    /**
     * Like getSequenceItem, this leaves index checking to the h1 call.
     */
    public final com.google.android.gms.internal.measurement.m1 getItem(int index) {
        return ((com.google.android.gms.internal.measurement.h1) this.b).x1(index);
    }

    /**
     * Stores an m1 value as given; compare addItemFromBuilder, which unwraps a holder first.
     */
    public final LogEventBuilder setItem(int index, com.google.android.gms.internal.measurement.m1 value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.S0((com.google.android.gms.internal.measurement.h1) this.b, index, value);
        return this;
    }

    /**
     * addItem and addItemFromBuilder both end in h1.T0, so they differ only in where the m1 value
     * comes from.
     */
    public final LogEventBuilder addItem(com.google.android.gms.internal.measurement.m1 value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.T0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setRegion(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.n0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder addItemFromBuilder(ItemBuilderHolder value) {
        if (c) {
            q();
            this.c = false;
        }
        // The cast to m1 happens before T0 is called, so a mismatched holder throws without the T0
        // write taking place.
        com.google.android.gms.internal.measurement.h1.T0((com.google.android.gms.internal.measurement.h1) this.b, (com.google.android.gms.internal.measurement.m1) value.m());
        return this;
    }

    /**
     * Clears through its own h1.o0 call instead of passing null to setRegion.
     */
    public final LogEventBuilder clearRegion() {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.o0((com.google.android.gms.internal.measurement.h1) this.b);
        return this;
    }

    /**
     * The whole Iterable goes to h1.U0 in one call.
     */
    public final LogEventBuilder addAllItems(Iterable<? extends com.google.android.gms.internal.measurement.m1> values) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.U0((com.google.android.gms.internal.measurement.h1) this.b, values);
        return this;
    }

    /**
     * Any int goes to h1.V0 unchanged; no range is checked here.
     */
    public final LogEventBuilder setPriority(int value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.V0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setElapsedRealtime(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.W0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * Returns B1() from b as a long, with no c/q() step.
     */
    public final long getElapsedRealtime() {
        return ((com.google.android.gms.internal.measurement.h1) this.b).B1();
    }

    public final LogEventBuilder setEnabled(boolean value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.p0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * Takes a long; getDeviceId below reads it back through D1() on b.
     */
    public final LogEventBuilder setDeviceId(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.X0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final long getDeviceId() {
        return ((com.google.android.gms.internal.measurement.h1) this.b).D1();
    }

    public final LogEventBuilder setUserId(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.Y0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * setUserId takes a primitive long, which cannot carry null, so clearing goes through this
     * separate h1.q0 call.
     */
    public final LogEventBuilder clearUserId() {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.q0((com.google.android.gms.internal.measurement.h1) this.b);
        return this;
    }

    public final LogEventBuilder setSessionStartMs(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.Z0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * Paired with clearLocale, which uses a separate h1.a1 call rather than a null string.
     */
    public final LogEventBuilder setLocale(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.r0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder clearLocale() {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.a1((com.google.android.gms.internal.measurement.h1) this.b);
        return this;
    }

    public final LogEventBuilder setEventTimeMs(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.b0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder clearEventTimeMs() {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.c0((com.google.android.gms.internal.measurement.h1) this.b);
        return this;
    }

    public final LogEventBuilder clearTag() {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.s0((com.google.android.gms.internal.measurement.h1) this.b);
        return this;
    }

    public final LogEventBuilder setLatencyMs(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.t0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setVersionCode(int value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.u0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setAppVersion(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.v0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder clearAppVersion() {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.w0((com.google.android.gms.internal.measurement.h1) this.b);
        return this;
    }

    public final String getAppVersion() {
        return ((com.google.android.gms.internal.measurement.h1) this.b).N();
    }

    public final LogEventBuilder setDeviceModel(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.x0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setCompressed(boolean value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.y0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * Elements must already be a1 instances; this class offers no holder overload for them.
     */
    public final LogEventBuilder addAllExperiments(Iterable<? extends com.google.android.gms.internal.measurement.a1> values) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.z0((com.google.android.gms.internal.measurement.h1) this.b, values);
        return this;
    }

    public final LogEventBuilder clearExperiments() {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.A0((com.google.android.gms.internal.measurement.h1) this.b);
        return this;
    }

    public final LogEventBuilder setDefaultLogSource(int index) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.M0((com.google.android.gms.internal.measurement.h1) this.b, index);
        return this;
    }

    public final LogEventBuilder setDeviceBrand(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.e1((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * Takes an int, while clearNetworkType uses its own g1 call, so no int value here stands for a
     * cleared state.
     */
    public final LogEventBuilder setNetworkType(int value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.f1((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder clearNetworkType() {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.g1((com.google.android.gms.internal.measurement.h1) this.b);
        return this;
    }

    public final LogEventBuilder setUptimeMs(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.h1((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setTotalBytes(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.i1((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setPlaceholderValue(String value) {
        if (c) {
            q();
            this.c = false;
        }
        // Unsupported: always ends in a NullPointerException.
        com.google.android.gms.internal.measurement.h1 current = (com.google.android.gms.internal.measurement.h1) this.b;
        int flags = com.google.android.gms.internal.measurement.h1.zza;
        throw null;
    }

    public final LogEventBuilder clearClientInfo() {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.j1((com.google.android.gms.internal.measurement.h1) this.b);
        return this;
    }

    public final LogEventBuilder setSdkVersion(int value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.k1((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setServerName(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.l1((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * Unwraps the ProtoBuilder through m() and casts it to j1, so a holder of another type throws
     * ClassCastException as in the other holder methods.
     */
    public final LogEventBuilder setExtension(ProtoBuilder value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.m1((com.google.android.gms.internal.measurement.h1) this.b, (com.google.android.gms.internal.measurement.j1) value.m());
        return this;
    }

    public final LogEventBuilder setPlatform(String platform) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.d0((com.google.android.gms.internal.measurement.h1) this.b, platform);
        return this;
    }

    /**
     * Integers arrive boxed; the same Iterable object is handed to h1.n1.
     */
    public final LogEventBuilder addAllCodes(Iterable<? extends Integer> values) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.n1((com.google.android.gms.internal.measurement.h1) this.b, values);
        return this;
    }

    public final LogEventBuilder setManufacturer(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.e0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setFirstSeenMs(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.o1((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setLastSeenMs(long value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.p1((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * Reads H0() from b; setSessionToken below is the matching setter.
     */
    public final String getSessionToken() {
        return ((com.google.android.gms.internal.measurement.h1) this.b).H0();
    }

    public final LogEventBuilder setSessionToken(String token) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.q1((com.google.android.gms.internal.measurement.h1) this.b, token);
        return this;
    }

    public final LogEventBuilder setConfigName(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.f0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setRegionCode(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.r1((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    public final LogEventBuilder setDescription(String value) {
        if (c) {
            q();
            this.c = false;
        }
        com.google.android.gms.internal.measurement.h1.g0((com.google.android.gms.internal.measurement.h1) this.b, value);
        return this;
    }

    /**
     * The same read-only view as getItemList, but over the s1() list of d1 values; mutate through
     * setSequenceItem, addSequenceItem or removeSequenceItem.
     */
    public final List<d1> getSequenceList() {
        return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.h1) this.b).s1());
    }

    /**
     * Builds the same starting state as the no-argument constructor, whatever factory is passed.
     */
    public LogEventBuilder(AccessMarker factory) {
        super(com.google.android.gms.internal.measurement.h1.L0());
    }
}
