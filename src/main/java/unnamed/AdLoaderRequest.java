/*
 * Groups a loader configuration, a request parcel and a typed ad source into one object whose
 * three fields are fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzatq;

public final class AdLoaderRequest<AdT extends BaseAd> {
   public final zzatq requestParcel;
   public final AdLoaderConfig loaderConfig;
   public final AdSource<AdT> adLoader;

   public AdLoaderRequest(AdLoaderConfig loaderConfig, zzatq requestParcel, AdSource<AdT> loader) {
      this.loaderConfig = loaderConfig;
      this.requestParcel = requestParcel;
      this.adLoader = loader;
   }
}
