// Stand-in for a Play services measurement R8-renamed generated message (com.google.android.gms.internal.measurement.h1),
// which no served artifact holds: the log event LogEventBuilder builds, with the fields it sets, clears and reads.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a log event's fields as plain fields behind static setters and clearers, with repeated
 * fields in ordinary ArrayLists that stay open to change, unlike protobuf's generated message,
 * which freezes its lists once built and rejects null elements.
 */
public final class h1 extends l2 {
    private static final h1 DEFAULT = new h1();

    static {
        l2.t(h1.class, DEFAULT);
    }

    /** The bit of the first field in the message's presence flags. */
    public static final int zza = 1;

    private int sequence = 0;
    private String label = "";
    private String packageName = "";
    private String versionName = "";
    private long timestamp = 0L;
    private long timeoutMs = 0L;
    private String region = "";
    private int priority = 0;
    private long elapsedRealtime = 0L;
    private boolean enabled = false;
    private long deviceId = 0L;
    private long userId = 0L;
    private long sessionStartMs = 0L;
    private String locale = "";
    private long eventTimeMs = 0L;
    private String tag = "";
    private long latencyMs = 0L;
    private int versionCode = 0;
    private String appVersion = "";
    private String deviceModel = "";
    private boolean compressed = false;
    private int defaultLogSource = 0;
    private String deviceBrand = "";
    private int networkType = 0;
    private long uptimeMs = 0L;
    private long totalBytes = 0L;
    private String clientInfo = "";
    private int sdkVersion = 0;
    private String serverName = "";
    private j1 extension = null;
    private String platform = "";
    private String manufacturer = "";
    private long firstSeenMs = 0L;
    private long lastSeenMs = 0L;
    private String sessionToken = "";
    private String configName = "";
    private String regionCode = "";
    private String description = "";
    private final List<d1> sequenceItems = new ArrayList<>();
    private final List<m1> items = new ArrayList<>();
    private final List<a1> experiments = new ArrayList<>();
    private final List<Integer> codes = new ArrayList<>();

    /** The default instance. */
    public static h1 L0() {
        return DEFAULT;
    }

    public static void h0(h1 message, int value) {
        message.sequence = value;
    }

    public static void i0(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.label = value;
    }

    public String w() {
        return label;
    }

    public static void j0(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.packageName = value;
    }

    public static void k0(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.versionName = value;
    }

    public static void l0(h1 message, long value) {
        message.timestamp = value;
    }

    public static void m0(h1 message, long value) {
        message.timeoutMs = value;
    }

    public static void n0(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.region = value;
    }

    public static void o0(h1 message) {
        message.region = "";
    }

    public static void V0(h1 message, int value) {
        message.priority = value;
    }

    public static void W0(h1 message, long value) {
        message.elapsedRealtime = value;
    }

    public long B1() {
        return elapsedRealtime;
    }

    public static void p0(h1 message, boolean value) {
        message.enabled = value;
    }

    public static void X0(h1 message, long value) {
        message.deviceId = value;
    }

    public long D1() {
        return deviceId;
    }

    public static void Y0(h1 message, long value) {
        message.userId = value;
    }

    public static void q0(h1 message) {
        message.userId = 0L;
    }

    public static void Z0(h1 message, long value) {
        message.sessionStartMs = value;
    }

    public static void r0(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.locale = value;
    }

    public static void a1(h1 message) {
        message.locale = "";
    }

    public static void b0(h1 message, long value) {
        message.eventTimeMs = value;
    }

    public static void c0(h1 message) {
        message.eventTimeMs = 0L;
    }

    public static void s0(h1 message) {
        message.tag = "";
    }

    public static void t0(h1 message, long value) {
        message.latencyMs = value;
    }

    public static void u0(h1 message, int value) {
        message.versionCode = value;
    }

    public static void v0(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.appVersion = value;
    }

    public static void w0(h1 message) {
        message.appVersion = "";
    }

    public String N() {
        return appVersion;
    }

    public static void x0(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.deviceModel = value;
    }

    public static void y0(h1 message, boolean value) {
        message.compressed = value;
    }

    public static void M0(h1 message, int value) {
        message.defaultLogSource = value;
    }

    public static void e1(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.deviceBrand = value;
    }

    public static void f1(h1 message, int value) {
        message.networkType = value;
    }

    public static void g1(h1 message) {
        message.networkType = 0;
    }

    public static void h1(h1 message, long value) {
        message.uptimeMs = value;
    }

    public static void i1(h1 message, long value) {
        message.totalBytes = value;
    }

    public static void j1(h1 message) {
        message.clientInfo = "";
    }

    public static void k1(h1 message, int value) {
        message.sdkVersion = value;
    }

    public static void l1(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.serverName = value;
    }

    public static void m1(h1 message, j1 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.extension = value;
    }

    public static void d0(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.platform = value;
    }

    public static void e0(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.manufacturer = value;
    }

    public static void o1(h1 message, long value) {
        message.firstSeenMs = value;
    }

    public static void p1(h1 message, long value) {
        message.lastSeenMs = value;
    }

    public static void q1(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.sessionToken = value;
    }

    public String H0() {
        return sessionToken;
    }

    public static void f0(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.configName = value;
    }

    public static void r1(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.regionCode = value;
    }

    public static void g0(h1 message, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.description = value;
    }

    /**
     * Hands out the live list, so a caller can change this message through it; on a built protobuf
     * message the same getter's list throws UnsupportedOperationException on any change.
     */
    public List<d1> s1() {
        return sequenceItems;
    }

    public int t1() {
        return sequenceItems.size();
    }

    public d1 u1(int index) {
        return sequenceItems.get(index);
    }

    /**
     * Like O0, P0, S0, T0, U0, z0 and n1, this stores a null element as given, where protobuf's
     * generated list setters and addAll throw NullPointerException on null.
     */
    public static void N0(h1 message, int index, d1 value) {
        message.sequenceItems.set(index, value);
    }

    public static void O0(h1 message, d1 value) {
        message.sequenceItems.add(value);
    }

    public static void P0(h1 message, Iterable<? extends d1> values) {
        for (d1 value : values) {
            message.sequenceItems.add(value);
        }
    }

    public static void Q0(h1 message) {
        message.sequenceItems.clear();
    }

    public static void R0(h1 message, int index) {
        message.sequenceItems.remove(index);
    }

    public List<m1> v1() {
        return items;
    }

    public int w1() {
        return items.size();
    }

    public m1 x1(int index) {
        return items.get(index);
    }

    public static void S0(h1 message, int index, m1 value) {
        message.items.set(index, value);
    }

    public static void T0(h1 message, m1 value) {
        message.items.add(value);
    }

    public static void U0(h1 message, Iterable<? extends m1> values) {
        for (m1 value : values) {
            message.items.add(value);
        }
    }

    public static void z0(h1 message, Iterable<? extends a1> values) {
        for (a1 value : values) {
            message.experiments.add(value);
        }
    }

    public static void A0(h1 message) {
        message.experiments.clear();
    }

    public static void n1(h1 message, Iterable<? extends Integer> values) {
        for (Integer value : values) {
            message.codes.add(value);
        }
    }

    @Override
    public Object v(int method, Object arg0, Object arg1) {
        // Only this one method code is answered and every other throws, whereas protobuf's
        // generated dynamicMethod answers each of its codes, such as those for the default
        // instance, a builder or the parser.
        if (method != NEW_MUTABLE_COPY) {
            throw new UnsupportedOperationException();
        }
        h1 copy = new h1();
        copy.sequence = sequence;
        copy.label = label;
        copy.packageName = packageName;
        copy.versionName = versionName;
        copy.timestamp = timestamp;
        copy.timeoutMs = timeoutMs;
        copy.region = region;
        copy.priority = priority;
        copy.elapsedRealtime = elapsedRealtime;
        copy.enabled = enabled;
        copy.deviceId = deviceId;
        copy.userId = userId;
        copy.sessionStartMs = sessionStartMs;
        copy.locale = locale;
        copy.eventTimeMs = eventTimeMs;
        copy.tag = tag;
        copy.latencyMs = latencyMs;
        copy.versionCode = versionCode;
        copy.appVersion = appVersion;
        copy.deviceModel = deviceModel;
        copy.compressed = compressed;
        copy.defaultLogSource = defaultLogSource;
        copy.deviceBrand = deviceBrand;
        copy.networkType = networkType;
        copy.uptimeMs = uptimeMs;
        copy.totalBytes = totalBytes;
        copy.clientInfo = clientInfo;
        copy.sdkVersion = sdkVersion;
        copy.serverName = serverName;
        copy.extension = extension;
        copy.platform = platform;
        copy.manufacturer = manufacturer;
        copy.firstSeenMs = firstSeenMs;
        copy.lastSeenMs = lastSeenMs;
        copy.sessionToken = sessionToken;
        copy.configName = configName;
        copy.regionCode = regionCode;
        copy.description = description;
        copy.sequenceItems.addAll(sequenceItems);
        copy.items.addAll(items);
        copy.experiments.addAll(experiments);
        copy.codes.addAll(codes);
        return copy;
    }
}
