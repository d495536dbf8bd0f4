/*
 * Provider that yields the ad unit id from an AdRequestInfo, passed through
 * NullChecks.checkNotNull with the standard message for null from a @Provides method.
 */
package unnamed;

import javax.inject.Provider;

public final class NonNullProvider implements Provider {
   public final AdRequestInfo factory;

   public NonNullProvider(AdRequestInfo factory) {
      this.factory = factory;
   }

   public static String provideNonNull(final AdRequestInfo tx) {
      return NullChecks.checkNotNull(tx.getAdUnitId(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public final Object get() {
      return provideNonNull(this.factory);
   }
}
