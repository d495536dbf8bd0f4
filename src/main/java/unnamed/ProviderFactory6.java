/*
 * Dagger factory whose get passes module.d() to Preconditions.b along with a non-null message and
 * casts the result to a set of executor-bound ad-error listeners; create only wraps the module.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.Set;

public final class ProviderFactory6 implements Factory {
  public final com.google.android.gms.internal.ads.z9 module;

  public ProviderFactory6(com.google.android.gms.internal.ads.z9 module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return (Set<ExecutorBound<AdErrorListener>>) Preconditions.b(module.d(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderFactory6 create(com.google.android.gms.internal.ads.z9 module) {
    return new ProviderFactory6(module);
  }
}
