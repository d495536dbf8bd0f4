/*
 * Paints a placeholder onto a TextureView once its SurfaceTexture becomes available, by handing a
 * locked canvas to the stored PlaceholderDrawListener; size changes and frame updates are ignored.
 */
package pl.droidsonroids.gif;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public class f implements TextureView.SurfaceTextureListener {
    public final GifTextureView.PlaceholderDrawListener a;

    public f(GifTextureView.PlaceholderDrawListener renderer) {
        this.a = renderer;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The Surface is a short-lived wrapper: a null dirty rect locks the whole surface, the
        // listener draws, the frame is posted, and releasing the wrapper leaves the SurfaceTexture
        // alive.
        Surface surface = new Surface(surfaceTexture);
        Canvas canvas = surface.lockCanvas(null);
        a.onDrawPlaceholder(canvas);
        surface.unlockCanvasAndPost(canvas);
        surface.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView not to release the SurfaceTexture itself when it is
        // destroyed.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
