package unnamed;

/**
 * A task run on the ads code's JavaScript engine.
 */
public interface EngineTask extends Runnable {
}
