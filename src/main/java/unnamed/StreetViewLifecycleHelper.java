/*
 * LifecycleDelegateHelper subclass that keeps the ViewGroup given at construction in a final
 * container field.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import java.util.ArrayList;

public final class StreetViewLifecycleHelper extends LifecycleDelegateHelper<Object> {
    public final ViewGroup container;

    public StreetViewLifecycleHelper(ViewGroup viewGroup, Context context, StreetViewPanoramaOptions streetViewPanoramaOptions) {
        new ArrayList<>();
        this.container = viewGroup;
    }
}
