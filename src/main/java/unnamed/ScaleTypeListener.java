package unnamed;

import android.widget.ImageView;

/**
 * Receives scale type changes for an image view.
 */
public interface ScaleTypeListener {

    /**
     * Receives the {@link ImageView.ScaleType} to use.
     */
    void onScaleTypeChanged(ImageView.ScaleType scaleType);
}
