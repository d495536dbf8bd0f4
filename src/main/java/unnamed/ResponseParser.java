package unnamed;

/**
 * The JavaScript engine's response parser that MessengerFactory hands its SignalsHelper (plain; its callers only
 * create it).
 */
public final class ResponseParser implements com.google.android.gms.ads.internal.util.zzar<Engine> {
}
