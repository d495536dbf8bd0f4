package unnamed;

/**
 * Interface for passing a boolean value to a listener.
 */
public interface BooleanCallback {
  /**
   * Passes a boolean value to a listener.
   */
  public void onResult(boolean value);
}
