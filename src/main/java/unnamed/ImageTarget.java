/*
 * Declares a target that receives a loaded R, hears of load start, failure and clearing, reports
 * its size through a removable callback and holds its current request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends LifecycleListener2 {

    void getSize(SizeReadyCallback cb);
    void onLoadCleared(Drawable placeholder);
    void onLoadFailed(Drawable errorDrawable);
    void onLoadStarted(Drawable placeholder);
    void onResourceReady(R resource, ResourceCallback<? super R> glideAnimation);
    void removeCallback(SizeReadyCallback cb);
    void setRequest(Playback request);
    Playback getRequest();
}
