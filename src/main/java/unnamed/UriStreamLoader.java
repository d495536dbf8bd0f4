/*
 * The factory creates a new loader on each build call. handles limits a loader to MediaStore video
 * URIs, and buildLoadData then decides per request, returning LoadData keyed by the URI and backed
 * by a video ThumbFetcher, or null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/**
 * Model loader that provides {@link java.io.InputStream}s for {@link android.net.Uri}s when the
 * requested size fits and the frame option in the {@link Options} is -1.
 */
public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
  public final Context appContext;

  public UriStreamLoader(Context context) {
    // Keeping the application context means a loader that outlives an activity does not hold on to
    // that activity.
    this.appContext = context.getApplicationContext();
  }


  @Override
  public LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
      Options options) {
    // Both the size test and the frame test must pass; null means this loader declines and leaves
    // the request to other registered loaders.
    return MediaStoreUtil.isThumbnailSize(width, height)
        && shouldSkipCache(options) ? new LoadData<InputStream>(new ObjectKey(uri),
        ThumbFetcher.buildVideoFetcher(appContext, uri)) : null;
  }

  @Override
  public boolean handles(Uri uri) {
    return MediaStoreUtil.isMediaStoreVideoUri(uri);
  }

  public final boolean shouldSkipCache(Options options) {
    Long videoDuration = options.get(VideoDecoder.TARGET_FRAME);
    // True only when TARGET_FRAME is set and equals -1; an unset option gives false.
    return (videoDuration != null && videoDuration == -1);
  }

  /**
   * Creates {@link UriStreamLoader}s.
   */
  public static class UriStreamLoaderFactory
      implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    public UriStreamLoaderFactory(Context context) {
      this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory loaderRegistry) {
      return new UriStreamLoader(context);
    }

    /**
     * Nothing to release, since loaders keep only a context.
     */
    @Override
    public void teardown() {
    }
  }
}
