/*
 * Implements RequestCallbacks with empty bodies, so detach and initialize have no effect.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class NoOpCallbacks implements RequestCallbacks {

  @Override
  public final void detach() {}

  @Override
  public final void initialize(Context context, List<String> requiredPermissions) {}
}
