package unnamed;

/**
 * A task handed to another thread to run.
 */
public abstract class ThreadTask implements Runnable {
}
