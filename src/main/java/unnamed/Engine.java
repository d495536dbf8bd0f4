package unnamed;

/**
 * The ads code's JavaScript engine, which can be destroyed.
 */
public interface Engine {
    /**
     * Tears the engine down; EngineTask.create wraps this call as a runnable task.
     */
    void destroy();
}
