package unnamed;

/**
 * Removes a handler from the engine under its key and hands the engine on.
 */
public final class EngineTransform implements com.google.android.gms.internal.ads.ii<AdEngine, AdEngine> {
    private final String key;
    private final MessageHandler<? super AdEngine> handler;

    public EngineTransform(String key, MessageHandler<? super AdEngine> handler) {
        this.key = key;
        this.handler = handler;
    }

    @Override
    public AdEngine apply(AdEngine engine) {
        // The handler is removed before the engine is handed on, so the next step no longer
        // reaches it under this key.
        engine.removeHandler(key, handler);
        return engine;
    }
}
