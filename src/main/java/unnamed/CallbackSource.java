package unnamed;

/**
 * The source that produced a result given to ResultCallback5.
 */
public interface CallbackSource {
}
