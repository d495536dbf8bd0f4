package unnamed;

/**
 * Adapts {@link VideoPlayer VideoPlayer methods} so that they implement {@link Releasable}.
 * Calling {@link Releasable#dispose()} on an instance of this class calls
 * {@link VideoPlayer#destroy()}.
 */
public final class DisposeOnReleaseAdapter implements Releasable {

  /**
   * Adapts the provided target to a new {@link DisposeOnReleaseAdapter} instance.
   *
   * @param target The target of this {@link DisposeOnReleaseAdapter}.
   * @return A new {@link DisposeOnReleaseAdapter} instance.
   */
  public static Releasable of(VideoPlayer target) {
    return new DisposeOnReleaseAdapter(target);
  }

  public final VideoPlayer target;

  public DisposeOnReleaseAdapter(VideoPlayer target) {
    // The target is not checked; a null target makes dispose throw NullPointerException.
    this.target = target;
  }

  @Override
  public final void dispose() {
    // Every call forwards to destroy, so repeated dispose calls reach the player each time.
    target.destroy();
  }
}
