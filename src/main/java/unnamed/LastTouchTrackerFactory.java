/*
 * A javax.inject Provider whose get() builds a new LastTouchTracker on every call, while create()
 * returns the holder's instance.
 */
package unnamed;

import javax.inject.Provider;

public final class LastTouchTrackerFactory implements Provider {

  @Override
  public final Object get() {
    return new LastTouchTracker();
  }

  public static LastTouchTrackerFactory create() {
    return LastTouchTrackerFactoryHolder.instance();
  }
}
