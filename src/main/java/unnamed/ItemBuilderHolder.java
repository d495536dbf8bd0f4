package unnamed;

import com.google.android.gms.internal.measurement.k2;
import com.google.android.gms.internal.measurement.m1;

/**
 * Builds an item of a log event.
 */
public final class ItemBuilderHolder extends k2<m1, ItemBuilderHolder> {
    public ItemBuilderHolder() {
        super(m1.w());
    }
}
