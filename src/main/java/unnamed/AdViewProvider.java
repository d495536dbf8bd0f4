/*
 * Supplies a new com.google.android.gms.internal.ads.ye from four injected providers: a
 * TaskSource, a Context, AdViewOptions and a ViewGroup. Nothing is cached, so each get() call
 * pulls fresh values from every provider and builds a separate object.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;
import android.view.ViewGroup;

public final class AdViewProvider implements Provider {
    public final ContextProvider<TaskSource> mdProvider;
    public final ContextProvider<Context> contextProvider;
    public final ContextProvider<AdViewOptions> yProvider;
    public final ContextProvider<ViewGroup> groupProvider;

    public AdViewProvider(ContextProvider<TaskSource> mdProvider,
                          ContextProvider<Context> contextProvider,
                          ContextProvider<AdViewOptions> yProvider,
                          ContextProvider<ViewGroup> groupProvider) {
        this.mdProvider = mdProvider;
        this.contextProvider = contextProvider;
        this.yProvider = yProvider;
        this.groupProvider = groupProvider;
    }

    @Override
    public final Object get() {
        // The four providers are queried in this fixed order, and their values go to the
        // constructor in the same order.
        TaskSource md = mdProvider.get();
        Context context = contextProvider.get();
        AdViewOptions y = yProvider.get();
        ViewGroup group = groupProvider.get();
        return new com.google.android.gms.internal.ads.ye(md, context, y, group);

    }
}
