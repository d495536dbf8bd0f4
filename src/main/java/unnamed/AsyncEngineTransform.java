package unnamed;

/**
 * Adds a handler to the engine under its key and hands the engine on.
 */
public final class AsyncEngineTransform implements AsyncTransform<AdEngine, AdEngine> {
    private final String key;
    private final MessageHandler<? super AdEngine> handler;

    public AsyncEngineTransform(String key, MessageHandler<? super AdEngine> handler) {
        this.key = key;
        this.handler = handler;
    }

    @Override
    public FutureHolder<AdEngine> apply(AdEngine engine) {
        // The handler is added before the engine is handed on, so the next step already finds it
        // under its key.
        engine.addHandler(key, handler);
        return com.google.android.gms.internal.ads.bk.h(engine);
    }
}
