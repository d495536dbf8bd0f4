/*
 * Supplies the Android Context for dependency injection. Each get() call pulls a Context from the
 * wrapped ContextProvider and passes it through provideContext. provideContext hands that value to
 * NullChecks.checkNotNull with a message about returning null from a non-@Nullable @Provides
 * method.
 */
package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Provider;

public final class ContextFactory implements Provider
{
  public final ApplicationContextModule module;
  public final ContextProvider<Context> context;
  
  public ContextFactory(ApplicationContextModule module, ContextProvider<Context> context)
  {
    this.module = module;
    this.context = context;
  }
  
  public static ContextFactory create(ApplicationContextModule module, ContextProvider<Context> context)
  {
    ContextFactory factory = new ContextFactory(module, context);
    return factory;
  }
  
  public static Context provideContext(ApplicationContextModule appModule, Context context)
  {
    Context localContext = NullChecks.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return localContext;
  }
  
  @Override
  public final Object get()
  {
    // The context is resolved at each get() call, not at construction, so create and the
    // constructor only store references.
    return provideContext(this.module, this.context.get());
  }
}
