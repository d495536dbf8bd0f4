package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Model loader that provides {@link java.io.InputStream}s for {@link android.net.Uri}s when the
 * requested size fits and the frame option in the {@link LoadOptions} is -1.
 */
public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
  /**
   * Application context is kept so the loader does not hold an activity.
   */
  public final Context appContext;

  public UriStreamLoader(Context context) {
    this.appContext = context.getApplicationContext();
  }


  @Override
  public LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
      LoadOptions options) {
    // Returns null, declining the load, unless the size check passes and the option value is
    // exactly -1.
    return MediaStoreUris.isThumbnailSize(width, height)
        && shouldSkipCache(options) ? new LoadData<InputStream>(new ModelKey(uri),
        ThumbnailFetchers.forVideo(appContext, uri)) : null;
  }

  @Override
  public boolean handles(Uri uri) {
    return MediaStoreUris.isSupported(uri);
  }

  public final boolean shouldSkipCache(LoadOptions options) {
    // A missing option counts as not -1, so the loader declines.
    Long videoDuration = options.get(com.bumptech.glide.load.resource.bitmap.p.d);
    return (videoDuration != null && videoDuration == -1);
  }

  /**
   * Creates {@link UriStreamLoader}s.
   */
  public static class UriStreamLoaderFactory
      implements ValueTransformer<Uri, InputStream> {
    public final Context context;

    public UriStreamLoaderFactory(Context context) {
      this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> createModel(LoaderRegistry loaderRegistry) {
      return new UriStreamLoader(context);
    }
  }
}
