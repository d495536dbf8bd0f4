package unnamed;

/**
 * A task run on the ads code's JavaScript engine.
 */
public interface EngineTask extends Runnable {

    /**
     * The task that destroys the engine.
     */
    static EngineTask create(Engine engine) {
        // The engine is captured now; destroy runs only when the task itself runs.
        return engine::destroy;
    }
}
