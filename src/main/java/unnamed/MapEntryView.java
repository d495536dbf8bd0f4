/*
 * Exposes the array returned by aj.H as an indexed list of immutable key-value entries, with each
 * key and its value stored side by side.
 */
package unnamed;

import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.vi;

import java.util.AbstractMap;

public final class MapEntryView extends vi {
    public final aj source;

    public MapEntryView(aj source) {
        super();
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        oi.h(index, aj.G(this.source));
        // Index 3 reads the key from slot 6 and the value from slot 7.
        Object key = aj.H(this.source)[index * 2];
        Object value = aj.H(this.source)[index * 2 + 1];
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean q() {
        return true;
    }

    @Override  // com.google.android.gms.internal.ads.vi
    public final int size() {
        return aj.G(this.source);
    }
}
