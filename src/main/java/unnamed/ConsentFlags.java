/*
 * Creates consent-related config flags in its static initializer and keeps none of the objects.
 * configure has an empty body, so calling it only causes the class, and therefore that
 * initializer, to load.
 */
package unnamed;

import com.google.android.gms.internal.ads.t;

public final class ConsentFlags {
    static {
        ConfigFlag.forBoolean("gads:consent:gmscore:dsid:enabled", true);
        ConfigFlag.forBoolean("gads:consent:gmscore:lat:enabled", true);
        new ConfigFlag<String>("gads:consent:gmscore:backend_url", "https://adservice.google.com/getconfig/pubvendors", t.d);
        new ConfigFlag<Long>("gads:consent:gmscore:time_out", 10000L, t.b);
        ConfigFlag.forBoolean("gads:consent:gmscore:enabled", true);
    }

    public static final void configure(FlagConfigurator configurator) {
    }
}
