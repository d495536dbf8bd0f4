package unnamed;

/**
 * The holder of the ads code's JavaScript engine: its lock and status, read and set through R8's
 * static accessors, and the loading of a new engine.
 */
public class SignalsHelper {
    /**
     * The static accessors neither take this lock nor check that it is held; holding it around
     * them is up to callers.
     */
    private final Object lock = new Object();
    private int status;

    public static Object getLock(SignalsHelper helper) {
        return helper.lock;
    }

    public static void setStatus(SignalsHelper helper, int status) {
        helper.status = status;
    }

    /**
     * Loads a new engine for the presenter and tells the callback (plain: the engine can't be had).
     */
    public void process(EventPresenter presenter, TaskCallback callback) {
    }

    private int pendingCount;
    private EventPresenter currentEngine;

    public static void setPendingCount(SignalsHelper helper, int pendingCount) {
        helper.pendingCount = pendingCount;
    }

    public static EventPresenter getCurrentEngine(SignalsHelper helper) {
        return helper.currentEngine;
    }

    public static void setCurrentEngine(SignalsHelper helper, EventPresenter engine) {
        helper.currentEngine = engine;
    }

    /**
     * The engine the ads client's requests wait on (plain: a new one, which nothing loads, as the engine can't
     * be had).
     */
    public EventPresenter getEngine(Object client) {
        // Returns a new engine on each call, so no two calls get the same one.
        return new EventPresenter();
    }

    private final android.content.Context context;
    private final com.google.android.gms.internal.ads.zzazn versionInfo;
    private final String name;
    private final com.google.android.gms.ads.internal.util.zzar<Engine> requestParser;
    private final com.google.android.gms.ads.internal.util.zzar<Engine> responseParser;

    /**
     * All five are stored as given, with no null checks.
     */
    public SignalsHelper(android.content.Context context, com.google.android.gms.internal.ads.zzazn versionInfo, String name, com.google.android.gms.ads.internal.util.zzar<Engine> requestParser, com.google.android.gms.ads.internal.util.zzar<Engine> responseParser) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.name = name;
        this.requestParser = requestParser;
        this.responseParser = responseParser;
    }
}
