package unnamed;

import com.google.android.gms.internal.ads.zzatq;

/**
 * Immutable bundle of a loader configuration, a request parcel and the loader that handles it.
 */
public final class AdLoaderRequest<AdT extends AdContent> {
   public final zzatq requestParcel;
   public final LoaderConfig loaderConfig;
   public final AdLoader<AdT> adLoader;

   public AdLoaderRequest(LoaderConfig loaderConfig, zzatq requestParcel, AdLoader<AdT> loader) {
      this.loaderConfig = loaderConfig;
      this.requestParcel = requestParcel;
      this.adLoader = loader;
   }
}
