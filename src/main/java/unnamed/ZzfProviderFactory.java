/*
 * Provider whose get reads a zzf from the injected ContextProvider and wraps it in a new
 * ContentUrlOptOutListener each time; create is shorthand for the constructor.
 */
package unnamed;

import javax.inject.Provider;

import com.google.android.gms.ads.internal.util.zzf;

public final class ZzfProviderFactory implements Provider {

    public final ContextProvider<zzf> zzfProvider;

    public ZzfProviderFactory(ContextProvider<zzf> provider) {
        this.zzfProvider = provider;
    }

    public static ZzfProviderFactory create(ContextProvider<zzf> provider) {
        return new ZzfProviderFactory(provider);
    }

    @Override
    public final Object get() {
        zzf zzf = this.zzfProvider.get();
        return new ContentUrlOptOutListener(zzf);
    }
}
