/*
 * Provider whose get returns the shared immutable empty set from Collections.emptySet; the z9
 * argument is not stored.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Set;

public final class SetProvider
  implements Provider
{
  public SetProvider(com.google.android.gms.internal.ads.z9 module) {}
  
  public static SetProvider create(com.google.android.gms.internal.ads.z9 module)
  {
    return new SetProvider(module);
  }
  
  @Override
  public final Object get()
  {
    // checkNotNull cannot fail here because Collections.emptySet never returns null.
    return (Set) NullChecks.checkNotNull(Collections.emptySet(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
