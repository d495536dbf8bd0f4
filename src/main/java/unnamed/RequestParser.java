package unnamed;

/**
 * The JavaScript engine's request parser that MessengerFactory hands its SignalsHelper (plain; its callers only
 * create it).
 */
public final class RequestParser implements com.google.android.gms.ads.internal.util.zzar<Engine> {
}
